// Stand-in for ExoPlayer's PlaybackInfo (package-private in the served ExoPlayer): timeline, period id and positions.
package playback;

import com.google.android.exoplayer2.Timeline;
import com.google.android.exoplayer2.source.MediaPeriodId;

public final class PlaybackInfo {
    public final Timeline currentTimeline;
    public final MediaPeriodId currentPeriodId;
    /** Requested content position in microseconds. */
    public final long requestedContentPositionUs;
    /** Position in microseconds. */
    public final long positionUs;

    public PlaybackInfo(Timeline timeline, MediaPeriodId periodId, long requestedContentPositionUs, long positionUs) {
        this.currentTimeline = timeline;
        this.currentPeriodId = periodId;
        this.requestedContentPositionUs = requestedContentPositionUs;
        this.positionUs = positionUs;
    }
}
