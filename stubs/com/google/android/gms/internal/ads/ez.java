// Stand-in for a Mobile Ads SDK internal: a provider (ads load nothing in this build).
package com.google.android.gms.internal.ads;

public final class ez implements Provider {
    public final Provider a;
    public final Provider b;
    public final Provider c;
    public final Provider d;
    public final Object e;
    public final Provider f;
    public final Provider g;
    public final Provider h;

    public ez(Provider a, Provider b, Provider c, Provider d, Object e, Provider f, Provider g, Provider h) {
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
