// Stand-in for WorkManager's Worker (WorkManager is not in this build): its synchronous work and the future of its result.
package androidx.work;

import futures.SettableFuture;

/**
 * Nothing here calls doWork() or completes future; WorkManager's startWork() does both.
 */
public abstract class Worker extends ListenableWorker {
    /** Completed with doWork()'s result, or failed with what it threw. */
    public final SettableFuture future = new SettableFuture();

    public abstract work.WorkResult doWork();
}
