// Stand-in for WorkManager's WorkerWrapper: the future of the work's result.
package workmanager;

import futures.SettableFuture;

public final class WorkerWrapper {
    public final SettableFuture workerResultFuture = new SettableFuture();
}
