// Stand-in for WorkManager's ListenableWorker.Result.
package work;

public abstract class WorkResult {
    /** The work is to be retried (ListenableWorker.Result.retry()). */
    public static final class Retry extends WorkResult {
    }
}
