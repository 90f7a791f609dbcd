// Stand-in for a Mobile Ads SDK internal: a signal provider (ads load nothing in this build).
package com.google.android.gms.internal.ads;

public final class gq0 implements SignalSource {
    /** The signal comes from the Mobile Ads SDK, which is not part of this build. */
    @Override
    public SignalMessage b() {
        throw new UnsupportedOperationException("Mobile Ads SDK signals are not part of this build");
    }
}
