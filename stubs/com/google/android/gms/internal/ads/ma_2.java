// Stand-in for a Mobile Ads SDK internal: a media item's clipping properties (ads load nothing in this build).
package com.google.android.gms.internal.ads;

public final class ma_2 {
    public final int kind;

    public ma_2(int kind) {
        this.kind = kind;
    }
}
