// Stand-in for a scheduled task of Google's measurement library.
package measurement;

public interface SchedulerTask {
    void cancel();
}
