// Stand-in for Firebase's resolvable DelegatingScheduledFuture, on Guava's AbstractFuture.
package b9;

import com.google.common.util.concurrent.AbstractFuture;

public final class g_2 extends AbstractFuture<Object> {
    /** Completes with {@code value}; false if already complete. */
    public boolean i(Object value) {
        return set(value);
    }

    /** Fails with {@code error}; false if already complete. */
    public boolean j(Throwable error) {
        return setException(error);
    }
}
