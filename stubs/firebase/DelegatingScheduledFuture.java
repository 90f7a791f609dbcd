// Stand-in for Firebase's resolvable DelegatingScheduledFuture, on Guava's AbstractFuture.
package firebase;

import com.google.common.util.concurrent.AbstractFuture;

public final class DelegatingScheduledFuture extends AbstractFuture<Object> {
    /** Completes with {@code value}; false if already complete. */
    @Override
    public boolean set(Object value) {
        return super.set(value);
    }

    /** Fails with {@code error}; false if already complete. */
    @Override
    public boolean setException(Throwable error) {
        return super.setException(error);
    }
}
