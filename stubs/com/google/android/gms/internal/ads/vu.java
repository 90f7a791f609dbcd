// Stand-in for a Mobile Ads SDK internal: its Dagger component's providers (ads load nothing in this build).
package com.google.android.gms.internal.ads;

public final class vu {
    public Object h;
    public Object h0;
    public Object i0;
    public Object z;
    public Object e;
    public Object E;
}
