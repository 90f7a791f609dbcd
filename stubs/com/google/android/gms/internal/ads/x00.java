// Stand-in for a Mobile Ads SDK internal: a provider (ads load nothing in this build).
package com.google.android.gms.internal.ads;

public final class x00 implements Provider {
    public final Provider set;

    public x00(Provider set) {
        this.set = set;
    }

    /** The provided object is made by the Mobile Ads SDK, which is not part of this build. */
    @Override
    public Object get() {
        throw new UnsupportedOperationException("Mobile Ads SDK components are not part of this build");
    }
}
