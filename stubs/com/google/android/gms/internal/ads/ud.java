// Stand-in for a Mobile Ads SDK internal: a provider (ads load nothing in this build).
package com.google.android.gms.internal.ads;

public final class ud implements Provider {
    public final Provider a;
    public final Provider b;
    public final Provider c;
    public final Object d;
    public final int kind;

    public ud(Provider a, Provider b, Provider c, Object d, int kind) {
        this.a = a;
        this.b = b;
        this.c = c;
        this.d = d;
        this.kind = kind;
    }

    /** The provided object is made by the Mobile Ads SDK, which is not part of this build. */
    @Override
    public Object get() {
        throw new UnsupportedOperationException("Mobile Ads SDK components are not part of this build");
    }
}
