// Stand-in for lifecycle-runtime-ktx's DispatchQueue (Kotlin-internal there): runnables queued, then drained in order.
package androidx.lifecycle;

import java.util.ArrayDeque;
import java.util.Queue;

public final class h_2 {
    public final Queue<Runnable> d = new ArrayDeque<>();
    private boolean draining;

    /** Runs the queued runnables in order; a call made while draining leaves the work to the running drain. */
    public void a() {
        if (draining) {
            return;
        }
        draining = true;
        try {
            Runnable next;
            while ((next = d.poll()) != null) {
                next.run();
            }
        } finally {
            draining = false;
        }
    }
}
