// Stand-in for a Mobile Ads SDK internal: a module provider (ads load nothing in this build).
package com.google.android.gms.internal.ads;

public final class vy implements Provider {
    public final gu module;

    public vy(gu module) {
        this.module = module;
    }

    /** The provided object is made by the Mobile Ads SDK, which is not part of this build. */
    @Override
    public Object get() {
        throw new UnsupportedOperationException("Mobile Ads SDK components are not part of this build");
    }
}
