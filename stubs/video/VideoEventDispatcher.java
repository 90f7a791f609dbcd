// Stand-in for ExoPlayer's VideoRendererEventListener.EventDispatcher, whose listener is private there: the listener it dispatches to.
package video;

import com.google.android.exoplayer2.video.VideoRendererEventListener;

public final class VideoEventDispatcher {
    public final VideoRendererEventListener eventListener;

    public VideoEventDispatcher(VideoRendererEventListener listener) {
        this.eventListener = listener;
    }
}
