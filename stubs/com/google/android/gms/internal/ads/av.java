// Stand-in for a Mobile Ads SDK internal: its Dagger subcomponent's providers (ads load nothing in this build).
package com.google.android.gms.internal.ads;

public final class av {
    public Object Q0;
    public Object R0;
    public Object h1;
    public Object i1;
    public Object j1;
    public Object k1;
    public Object r1;
    public Object s1;
    public Object t1;
    public Object K0;
    public Object o;
    public Object u1;
    public Object v1;
    public Object w1;
}
