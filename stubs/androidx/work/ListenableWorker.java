// Stand-in for WorkManager's ListenableWorker (WorkManager is not in this build).
package androidx.work;

import com.google.common.util.concurrent.ListenableFuture;

/**
 * getForegroundInfoAsync() is abstract here; WorkManager's default returns a failed future.
 */
public abstract class ListenableWorker {
    /** The notification the work runs under in the foreground. */
    public abstract ListenableFuture getForegroundInfoAsync();
}
