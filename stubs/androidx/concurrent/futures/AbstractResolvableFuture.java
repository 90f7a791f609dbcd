// Stand-in for androidx.concurrent's AbstractResolvableFuture (not linked here): completes once with a
// value, a failure or a cancellation.
package androidx.concurrent.futures;

public class AbstractResolvableFuture {
    private boolean done;
    public Object value;
    public Throwable failure;

    public synchronized boolean cancel(boolean interrupt) {
        if (done) {
            return false;
        }
        done = true;
        failure = new java.util.concurrent.CancellationException();
        return true;
    }

    public synchronized boolean setException(Throwable error) {
        if (done) {
            return false;
        }
        done = true;
        failure = error;
        return true;
    }

    public synchronized boolean set(Object result) {
        if (done) {
            return false;
        }
        done = true;
        value = result;
        return true;
    }
}
