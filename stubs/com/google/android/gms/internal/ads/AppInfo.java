// Stand-in for a Mobile Ads SDK internal: app information (version, flag, Play Services version) (ads load nothing in this build).
package com.google.android.gms.internal.ads;

public final class AppInfo {
    public final String a;
    public final boolean b;
    public final String c;

    public AppInfo(String a, boolean b, String c) {
        this.a = a;
        this.b = b;
        this.c = c;
    }
}
