// Stand-in for a Mobile Ads SDK internal: a provider (ads load nothing in this build).
package com.google.android.gms.internal.ads;

public final class el0 {
    public final Provider first;
    public final Object second;
    public final Object third;

    public el0(Provider first, Object second, Object third) {
        this.first = first;
        this.second = second;
        this.third = third;
    }
}
