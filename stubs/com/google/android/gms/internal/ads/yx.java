// Stand-in for a Mobile Ads SDK internal: a module provider (ads load nothing in this build).
package com.google.android.gms.internal.ads;

public final class yx implements Provider {
    public final l30 module;

    public yx(l30 module) {
        this.module = module;
    }

    /** The provided object is made by the Mobile Ads SDK, which is not part of this build. */
    @Override
    public Object get() {
        throw new UnsupportedOperationException("Mobile Ads SDK components are not part of this build");
    }
}
