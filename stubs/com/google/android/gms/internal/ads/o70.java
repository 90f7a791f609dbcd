// Stand-in for a Mobile Ads SDK internal pool size holder (the SDK is not served): keeps its size.
package com.google.android.gms.internal.ads;

public final class o70 {
    public final int size;

    public o70(int size) {
        this.size = size;
    }
}
