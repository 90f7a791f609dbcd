// Stand-in for ExoPlayer's ExoPlayerImpl.ComponentListener: the player it reports renderer events to.
package playback;

import com.google.android.exoplayer2.video.VideoRendererEventListener;

public final class ComponentListener implements VideoRendererEventListener {
    public final ExoPlayerImpl playerImpl;

    public ComponentListener(ExoPlayerImpl player) {
        this.playerImpl = player;
    }
}
