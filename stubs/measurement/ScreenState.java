// Stand-in for the activity-paused event of Google's measurement library (Firebase Analytics is not in this build): its service and times.
package measurement;

public final class ScreenState {
    public final ServiceHolder holder;
    public final long timestampMillis;
    public final long elapsedMillis;

    public ScreenState(ServiceHolder holder, long timestampMillis, long elapsedMillis) {
        this.holder = holder;
        this.timestampMillis = timestampMillis;
        this.elapsedMillis = elapsedMillis;
    }
}
