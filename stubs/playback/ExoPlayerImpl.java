// Stand-in for the state of ExoPlayer's ExoPlayerImpl (package-private in the served ExoPlayer) that copies of its code use.
package playback;

import com.google.android.exoplayer2.Timeline;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public abstract class ExoPlayerImpl {
    /** Operations whose acknowledgement is still pending. */
    public int pendingOperationAcks;
    /** Reason of the pending position discontinuity. */
    public int pendingDiscontinuityReason;
    /** True while a position discontinuity is pending. */
    public boolean pendingDiscontinuity;
    /** Reason of the last play-when-ready change . */
    public int pendingPlayWhenReadyChangeReason;
    /** The playback info the player shows. */
    public PlaybackInfo playbackInfo;
    /** Masked window index, -1 when none. */
    public int maskingWindowIndex;
    /** Masked window position in milliseconds. */
    public long maskingWindowPositionMs;
    /** Snapshots of the media source holders, one per playlist item. */
    public final List<MediaSourceHolderSnapshot> mediaSourceHolderSnapshots = new ArrayList<>();
    /** Scratch period. */
    public final Timeline.Period scratchPeriod = new Timeline.Period();
    /** The analytics collector. */
    public Object analyticsCollector;
    /** The player's listeners. */
    public final Listeners listeners = new Listeners();

    /** Publishes new playback info to the listeners. */
    public abstract void updatePlaybackInfo(PlaybackInfo playbackInfo, int timelineChangeReason, int playWhenReadyChangeReason,
            boolean positionDiscontinuity, int positionDiscontinuityReason, long discontinuityWindowStartPositionUs,
            int mediaItemTransitionReason);

    public abstract void verifyApplicationThread();

    /** Sets the surface the video is drawn into, or none. */
    public abstract void setVideoOutputInternal(Object videoOutput);

    /** Tells the listeners of a new surface size. */
    public abstract void maybeNotifySurfaceSizeChanged(int width, int height);

    /** The player's listeners; an event is sent to each of them. */
    public static final class Listeners {
        public final List<Object> listeners = new CopyOnWriteArrayList<>();

        /**
         * eventFlag is ignored in this stub, while ExoPlayer's ListenerSet records it per listener
         * for the onEvents callback that follows.
         */
        public void sendEvent(int eventFlag, PlayerListenerEvent event) {
            for (Object listener : listeners) {
                event.invoke(listener);
            }
        }
    }
}
