// Stand-in for a Mobile Ads SDK internal: a media item's clipping properties (ads load nothing in this build).
package com.google.android.gms.internal.ads;

public final class ClippingProperties {
    public final int kind;

    public ClippingProperties(int kind) {
        this.kind = kind;
    }
}
