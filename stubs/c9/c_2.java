// Stand-in for ExoPlayer's merged listener events; kind 19 tells a Player.Listener the new video size.
package c9;

import com.google.android.exoplayer2.Player;

public final class c_2 {
    public final int kind;
    public final Object payload;

    public c_2(int kind, Object payload) {
        this.kind = kind;
        this.payload = payload;
    }

    public void invoke(Object listener) {
        if (kind != 19) {
            throw new IllegalStateException("No listener event of kind " + kind);
        }
        ((Player.Listener) listener).onVideoSizeChanged(((p5.v_2) payload).size);
    }
}
