// Stand-in for the session timer of Google's measurement library: its current task and scheduling.
package media;

public abstract class Scheduler {
    /** The scheduled task (a measurement.SchedulerTask). */
    public Object task;

    public abstract void schedule(long elapsedMillis, boolean foreground, boolean restart);
}
