// Stand-in for lifecycle-runtime-ktx's DispatchQueue (its queue is private there): runnables queued, then drained in order.
package androidx.lifecycle;

import java.util.ArrayDeque;
import java.util.Queue;

public final class RunnableDispatchQueue {
    public final Queue<Runnable> queuedRunnables = new ArrayDeque<>();
    private boolean draining;

    /** Runs the queued runnables in order; a call made while draining leaves the work to the running drain. */
    public void drainQueue() {
        if (draining) {
            return;
        }
        draining = true;
        try {
            Runnable next;
            // There is no pause or finished check here; lifecycle's DispatchQueue stops draining
            // while paused.
            while ((next = queuedRunnables.poll()) != null) {
                next.run();
            }
        } finally {
            draining = false;
        }
    }
}
