// Stand-in for a Mobile Ads SDK internal: Dagger's DoubleCheck (ads load nothing in this build).
package com.google.android.gms.internal.ads;

public final class db1 {
    private db1() {
    }

    /** Dagger's DoubleCheck.provider: the provider's value is made once, on first get(). */
    public static Object b(Object provider) {
        final kb1 delegate = (kb1) provider;
        return new kb1() {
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
