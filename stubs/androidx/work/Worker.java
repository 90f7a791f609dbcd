// Stand-in for WorkManager's Worker (WorkManager is not in this build): its synchronous work and the future of its result.
package androidx.work;

public abstract class Worker extends ListenableWorker {
    /** Completed with doWork()'s result, or failed with what it threw. */
    public final l2.j_2 future = new l2.j_2();

    public abstract work.WorkResult doWork();
}
