// Stand-in for ExoPlayer's ExoPlayerImpl.MediaSourceHolderSnapshot: an item's current timeline.
package playback;

import com.google.android.exoplayer2.Timeline;

public final class MediaSourceHolderSnapshot {
    public Timeline currentTimeline;
}
