// Stand-in for WorkManager's RunnableScheduler (only the type: DelayedWorkTracker keeps one).
package androidx.work;

/**
 * There are no methods here; WorkManager's RunnableScheduler has scheduleWithDelay and cancel.
 */
public interface RunnableScheduler {
}
