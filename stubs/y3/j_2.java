// Stand-in for ExoPlayer's video-codec-error analytics event (kind 0): what it reports.
package y3;

public final class j_2 {
    public final b_2 eventTime;
    public final Exception error;
    public final int kind;

    public j_2(b_2 eventTime, Exception error, int kind) {
        this.eventTime = eventTime;
        this.error = error;
        this.kind = kind;
    }
}
