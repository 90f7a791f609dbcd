// Stand-in for a Mobile Ads SDK internal: a provider of a signal message (ads load nothing in this build).
package com.google.android.gms.internal.ads;

public interface SignalSource {
    SignalMessage b();
}
