// Stand-in for a Mobile Ads SDK internal pool size holder (the SDK is not served): keeps its size.
package com.google.android.gms.internal.ads;

public final class fn0 {
    public final int size;

    public fn0(int size) {
        this.size = size;
    }
}
