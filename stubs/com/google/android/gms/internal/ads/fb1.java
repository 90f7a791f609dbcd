// Stand-in for a Mobile Ads SDK internal: Dagger's InstanceFactory (ads load nothing in this build).
package com.google.android.gms.internal.ads;

public final class fb1 {
    private fb1() {
    }

    /** Dagger's InstanceFactory.create: a provider of this one instance. */
    public static kb1 a(final Object instance) {
        return () -> instance;
    }
}
