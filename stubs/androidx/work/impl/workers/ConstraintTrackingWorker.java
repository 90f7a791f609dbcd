// Stand-in for WorkManager's ConstraintTrackingWorker (WorkManager is not in this build): its lock, its constraint flag and its future.
package androidx.work.impl.workers;

import futures.SettableFuture;

public class ConstraintTrackingWorker {
    /** Guards areConstraintsUnmet and the completion of resultFuture. */
    public final Object stateLock = new Object();
    /** True once the worker's constraints are no longer met. */
    public volatile boolean areConstraintsUnmet;
    /** The worker's result. */
    public final SettableFuture resultFuture = new SettableFuture();
}
