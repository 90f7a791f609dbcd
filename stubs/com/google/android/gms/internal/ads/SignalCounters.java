// Stand-in for a Mobile Ads SDK internal: counters (ads load nothing in this build).
package com.google.android.gms.internal.ads;

public final class SignalCounters {
    public long b;
    public long c;
    public long d;
    public long e;
    public long f;
    public long g;
    public long h;
    public long i;
}
