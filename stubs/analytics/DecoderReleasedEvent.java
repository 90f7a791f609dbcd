// Stand-in for ExoPlayer's decoder-released analytics events (kind 1 audio, 0 video): what they report.
package analytics;

import com.google.android.exoplayer2.analytics.AnalyticsListener;

public final class DecoderReleasedEvent {
    public final AnalyticsListener.EventTime eventTime;
    public final String decoderName;
    public final int kind;

    public DecoderReleasedEvent(AnalyticsListener.EventTime eventTime, String decoderName, int kind) {
        this.eventTime = eventTime;
        this.decoderName = decoderName;
        this.kind = kind;
    }
}
