/*
 * Holds a RunnableScheduler, a Scheduler callback and a map for pending work, with a log tag built
 * by Logger.tagWithPrefix. The constructor only stores the two collaborators.
 */
package work;

import androidx.work.Logger;
import androidx.work.RunnableScheduler;

import work.scheduling.Scheduler;

import java.util.HashMap;

public final class DelayedWorkTracker {
    public static final String TAG = Logger.tagWithPrefix("DelayedWorkTracker");
    public final Scheduler callback;
    public final RunnableScheduler runnableScheduler;
    public final HashMap pendingWork = new HashMap();

    public DelayedWorkTracker(RunnableScheduler runnableScheduler, Scheduler callback) {
        this.runnableScheduler = runnableScheduler;
        this.callback = callback;
    }
}
