// Stand-in for ExoPlayer's PlayerMessage under the name the first commit uses: the served message it stands for.
package x3;

import com.google.android.exoplayer2.PlayerMessage;

public final class f2_2 {
    public final PlayerMessage message;

    public f2_2(PlayerMessage message) {
        this.message = message;
    }
}
