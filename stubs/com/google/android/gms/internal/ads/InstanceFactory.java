// Stand-in for a Mobile Ads SDK internal: Dagger's InstanceFactory (ads load nothing in this build).
package com.google.android.gms.internal.ads;

public final class InstanceFactory {
    private InstanceFactory() {
    }

    /** Dagger's InstanceFactory.create: a provider of this one instance. */
    public static Provider a(final Object instance) {
        // Null is accepted here, where Dagger's create throws on null.
        return () -> instance;
    }
}
