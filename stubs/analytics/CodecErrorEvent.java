// Stand-in for ExoPlayer's video-codec-error analytics event (kind 0): what it reports.
package analytics;

import com.google.android.exoplayer2.analytics.AnalyticsListener;

public final class CodecErrorEvent {
    public final AnalyticsListener.EventTime eventTime;
    public final Exception error;
    public final int kind;

    public CodecErrorEvent(AnalyticsListener.EventTime eventTime, Exception error, int kind) {
        this.eventTime = eventTime;
        this.error = error;
        this.kind = kind;
    }
}
