// Stand-in for WorkManager's WorkForegroundRunnable: its own future and the worker whose foreground info it asks for.
package workmanager;

import androidx.work.ListenableWorker;
import futures.SettableFuture;

public final class WorkForegroundRunnable {
    public final SettableFuture foregroundFuture = new SettableFuture();
    public final ListenableWorker listenableWorker;

    public WorkForegroundRunnable(ListenableWorker worker) {
        this.listenableWorker = worker;
    }
}
