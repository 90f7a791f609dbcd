// Stand-in for WorkManager's ConstraintTrackingWorker (WorkManager is not in this build): its lock, its constraint flag and its future.
package androidx.work.impl.workers;

public class ConstraintTrackingWorker {
    /** Guards J and the completion of K. */
    public final Object I = new Object();
    /** True once the worker's constraints are no longer met. */
    public volatile boolean J;
    /** The worker's result. */
    public final l2.j_2 K = new l2.j_2();
}
