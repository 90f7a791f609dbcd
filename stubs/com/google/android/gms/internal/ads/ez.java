// Stand-in for a Mobile Ads SDK internal: a provider (ads load nothing in this build).
package com.google.android.gms.internal.ads;

public final class ez implements kb1 {
    public final kb1 a;
    public final kb1 b;
    public final kb1 c;
    public final kb1 d;
    public final Object e;
    public final kb1 f;
    public final kb1 g;
    public final kb1 h;

    public ez(kb1 a, kb1 b, kb1 c, kb1 d, Object e, kb1 f, kb1 g, kb1 h) {
        this.a = a;
        this.b = b;
        this.c = c;
        this.d = d;
        this.e = e;
        this.f = f;
        this.g = g;
        this.h = h;
    }

    /** The provided object is made by the Mobile Ads SDK, which is not part of this build. */
    @Override
    public Object get() {
        throw new UnsupportedOperationException("Mobile Ads SDK components are not part of this build");
    }
}
