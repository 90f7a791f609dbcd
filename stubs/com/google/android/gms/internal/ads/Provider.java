// Stand-in for a Mobile Ads SDK internal: a Dagger Provider (ads load nothing in this build).
package com.google.android.gms.internal.ads;

public interface Provider {
    Object get();
}
