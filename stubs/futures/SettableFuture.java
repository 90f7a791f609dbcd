// Stand-in for WorkManager's SettableFuture, on Guava's AbstractFuture; its outcome field shows how it completed.
package futures;

import com.google.common.util.concurrent.AbstractFuture;
import com.google.common.util.concurrent.ListenableFuture;

import java.util.concurrent.ExecutionException;

public final class SettableFuture extends AbstractFuture<Object> {
    /** Null while pending; then the value, the failure's cause, or a Cancellation. */
    public volatile Object outcome;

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

    /** Completes as {@code future} completes. */
    @Override
    public boolean setFuture(ListenableFuture future) {
        return super.setFuture(future);
    }

    @Override
    protected void afterDone() {
        if (isCancelled()) {
            outcome = new Cancellation(wasInterrupted());
            return;
        }
        try {
            outcome = get();
        } catch (ExecutionException e) {
            // WorkManager's own AbstractFuture keeps a failure wrapped in a Failure holder, while
            // outcome here holds the bare cause.
            outcome = e.getCause();
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
    }

    /** The outcome of a cancelled future. */
    public static final class Cancellation {
        public final boolean wasInterrupted;

        public Cancellation(boolean wasInterrupted) {
            this.wasInterrupted = wasInterrupted;
        }
    }
}
