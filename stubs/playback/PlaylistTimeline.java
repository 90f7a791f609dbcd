// Stand-in for ExoPlayer's PlaylistTimeline (package-private in the served ExoPlayer): the timelines of its items.
package playback;

import com.google.android.exoplayer2.Timeline;

public abstract class PlaylistTimeline extends Timeline {
    public final Timeline[] childTimelines;

    public PlaylistTimeline(Timeline[] timelines) {
        this.childTimelines = timelines;
    }
}
