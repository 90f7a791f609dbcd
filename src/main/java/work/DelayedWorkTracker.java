package work;

import app.uri.LogTag;

import work.scheduling.Scheduler;

import java.util.HashMap;

/**
 * Holds the scheduler and callback given at construction and starts with an empty pendingWork map.
 */
public final class DelayedWorkTracker {
    public static final String TAG = LogTag.of("DelayedWorkTracker");
    public final Scheduler callback;
    public final WorkScheduler runnableScheduler;
    public final HashMap pendingWork = new HashMap();

    public DelayedWorkTracker(WorkScheduler runnableScheduler, Scheduler callback) {
        this.runnableScheduler = runnableScheduler;
        this.callback = callback;
    }
}
