// Stand-in for a Mobile Ads SDK internal: Dagger's SetFactory (the providers of one set) (ads load nothing in this build).
package com.google.android.gms.internal.ads;

import java.util.Collections;
import java.util.List;

/**
 * There is no get here, unlike Dagger's SetFactory, which builds the set.
 */
public final class SetFactory {
    /** A provider of the empty set. */
    public static final Provider EMPTY = Collections::emptySet;

    public final List individualProviders;
    public final List collectionProviders;

    public SetFactory(List individualProviders, List collectionProviders) {
        this.individualProviders = individualProviders;
        this.collectionProviders = collectionProviders;
    }
}
