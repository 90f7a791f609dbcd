// Stand-in for androidx.concurrent's CallbackToFutureAdapter.Completer internals (not linked here): the
// tag, the future it completes, the cancellation future, and whether a result was attempted.
package o;

public final class j_2 {
    public Object a;
    public Future b;
    public Object c;
    public boolean d;

    /** The future side: completes once with a value, a failure or a cancellation. */
    public static final class Future {
        public final Future E = this;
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

        public synchronized boolean j(Throwable error) {
            if (done) {
                return false;
            }
            done = true;
            failure = error;
            return true;
        }

        public synchronized boolean i(Object result) {
            if (done) {
                return false;
            }
            done = true;
            value = result;
            return true;
        }
    }
}
