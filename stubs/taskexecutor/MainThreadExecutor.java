// Stand-in for WorkManager's main-thread executor (kind 0): runs tasks through the task executor's main-thread handler.
package taskexecutor;

import android.os.Handler;

import java.util.concurrent.Executor;

import app.core.MultiHolder;

public final class MainThreadExecutor implements Executor {
    public final int kind;
    public final MultiHolder taskExecutor;

    public MainThreadExecutor(int kind, MultiHolder taskExecutor) {
        this.kind = kind;
        this.taskExecutor = taskExecutor;
    }

    @Override
    public void execute(Runnable command) {
        ((Handler) taskExecutor.secondary).post(command);
    }
}
