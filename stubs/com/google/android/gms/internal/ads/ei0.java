// Stand-in for a Mobile Ads SDK internal: a merged provider (ads load nothing in this build).
package com.google.android.gms.internal.ads;

public final class ei0 {
    public final Object target;
    public final int kind;

    public ei0(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }
}
