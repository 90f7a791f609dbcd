// Stand-in for a Mobile Ads SDK internal: a timing record (ads load nothing in this build).
package com.google.android.gms.internal.ads;

public final class TimingRecord {
    public long a;
    public long b;
    public long c = -1L;
    public boolean d;
}
