// Stand-in for a Mobile Ads SDK internal: Dagger's DoubleCheck (ads load nothing in this build).
package com.google.android.gms.internal.ads;

public final class DoubleCheck {
    private DoubleCheck() {
    }

    /** Dagger's DoubleCheck.provider: the provider's value is made once, on first get(). */
    public static Object b(Object provider) {
        final Provider delegate = (Provider) provider;
        // Always wraps anew here, where Dagger returns a DoubleCheck unchanged.
        return new Provider() {
            private Object value;
            private boolean made;

            @Override
            public synchronized Object get() {
                if (!made) {
                    value = delegate.get();
                    made = true;
                }
                return value;
            }
        };
    }
}
