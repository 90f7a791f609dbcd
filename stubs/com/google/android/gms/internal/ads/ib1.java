// Stand-in for a Mobile Ads SDK internal: Dagger's SetFactory (the providers of one set) (ads load nothing in this build).
package com.google.android.gms.internal.ads;

import java.util.List;

public final class ib1 {
    /** Dagger's SetFactory with no contributions. */
    public static final int c = 0;

    public final List individualProviders;
    public final List collectionProviders;

    public ib1(List individualProviders, List collectionProviders) {
        this.individualProviders = individualProviders;
        this.collectionProviders = collectionProviders;
    }
}
