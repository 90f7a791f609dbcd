// Stand-in for a Mobile Ads SDK internal: a merged builder (ads load nothing in this build).
package com.google.android.gms.internal.ads;

public final class d_2 {
    public final int kind;

    public d_2(int kind) {
        this.kind = kind;
    }
}
