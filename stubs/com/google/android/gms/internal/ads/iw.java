// Stand-in for a Mobile Ads SDK internal: a merged provider (ads load nothing in this build).
package com.google.android.gms.internal.ads;

public final class iw {
    public final Object a;
    public final Object b;
    public final Object c;
    public final Object d;
    public final Object e;
    public final Object f;
    public final Object g;
    public final int kind;

    public iw(Object a, Object b, Object c, Object d, Object e, Object f, Object g, int kind) {
        this.a = a;
        this.b = b;
        this.c = c;
        this.d = d;
        this.e = e;
        this.f = f;
        this.g = g;
        this.kind = kind;
    }
}
