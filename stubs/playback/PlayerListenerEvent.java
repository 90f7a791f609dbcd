// Stand-in for ExoPlayer's Player.Listener events, told apart by kind; kind 19 tells a Player.Listener the new video size.
package playback;

import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.video.VideoSize;

public final class PlayerListenerEvent {
    public final int kind;
    public final Object payload;

    public PlayerListenerEvent(int kind, Object payload) {
        this.kind = kind;
        this.payload = payload;
    }

    public void invoke(Object listener) {
        // Every kind but 19 throws here, while an ExoPlayer event runs whatever callback it holds.
        if (kind != 19) {
            throw new IllegalStateException("No listener event of kind " + kind);
        }
        ((Player.Listener) listener).onVideoSizeChanged((VideoSize) payload);
    }
}
