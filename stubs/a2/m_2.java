// Stand-in for WorkManager's ListenableWorker.Result.Retry: the work is to be retried.
package a2;

public final class m_2 extends work.WorkResult {
}
