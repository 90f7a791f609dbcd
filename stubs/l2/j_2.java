// Stand-in for WorkManager's SettableFuture, on Guava's AbstractFuture; D shows its outcome once done.
package l2;

import com.google.common.util.concurrent.AbstractFuture;
import com.google.common.util.concurrent.ListenableFuture;

import java.util.concurrent.ExecutionException;

public final class j_2 extends AbstractFuture<Object> {
    /** Null while pending; then the value, the failure's cause, or an a_2 for a cancellation. */
    public volatile Object D;

    /** Completes with {@code value}; false if already complete. */
    public boolean i(Object value) {
        return set(value);
    }

    /** Fails with {@code error}; false if already complete. */
    public boolean j(Throwable error) {
        return setException(error);
    }

    /** Completes as {@code future} completes. */
    public boolean k(ListenableFuture future) {
        return setFuture(future);
    }

    @Override
    protected void afterDone() {
        if (isCancelled()) {
            D = new a_2(wasInterrupted());
            return;
        }
        try {
            D = get();
        } catch (ExecutionException e) {
            D = e.getCause();
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
    }
}
