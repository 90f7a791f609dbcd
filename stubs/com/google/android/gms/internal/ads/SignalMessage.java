// Stand-in for a Mobile Ads SDK internal: a protocol message of ad signals (ads load nothing in this build).
package com.google.android.gms.internal.ads;

public interface SignalMessage {
    Object u0();

    Object t0();

    int h0();

    Object e0();
}
