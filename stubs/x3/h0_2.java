// Stand-in for the state of ExoPlayer's ExoPlayerImpl (package-private in the served ExoPlayer) that the first commit's copies of its code use.
package x3;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public abstract class h0_2 {
    /** Operations whose acknowledgement is still pending. */
    public int C;
    /** Reason of the pending position discontinuity. */
    public int D;
    /** True while a position discontinuity is pending. */
    public boolean E;
    /** Reason of the last play-when-ready change. */
    public int F;
    /** The playback info the player shows. */
    public x1_2 W;
    /** Masked window index, -1 when none. */
    public int X;
    /** Masked window position in milliseconds. */
    public long Y;
    /** Snapshots of the media source holders, one per playlist item. */
    public final List<g0_2> o = new ArrayList<>();
    /** Scratch period. */
    public final q2_2 n = new q2_2();
    /** The analytics collector. */
    public Object r;
    /** The player's listeners. */
    public final Listeners l = new Listeners();

    /** Publishes new playback info to the listeners. */
    public abstract void E(x1_2 playbackInfo, int timelineChangeReason, int playWhenReadyChangeReason,
            boolean positionDiscontinuity, int positionDiscontinuityReason, long discontinuityWindowStartPositionUs,
            int mediaItemTransitionReason);

    /** verifyApplicationThread. */
    public abstract void G();

    /** Sets the surface the video is drawn into, or none (setVideoOutputInternal). */
    public abstract void A(Object videoOutput);

    /** Tells the listeners of a new surface size (maybeNotifySurfaceSizeChanged). */
    public abstract void w(int width, int height);

    /** The player's listeners; an event is sent to each of them. */
    public static final class Listeners {
        public final List<Object> listeners = new CopyOnWriteArrayList<>();

        public void l(int eventFlag, c9.c_2 event) {
            for (Object listener : listeners) {
                event.invoke(listener);
            }
        }
    }
}
