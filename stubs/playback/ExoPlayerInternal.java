// Stand-in for ExoPlayer's ExoPlayerImplInternal.deliverMessage (ExoPlayerImplInternal is package-private in the served ExoPlayer).
package playback;

import com.google.android.exoplayer2.ExoPlaybackException;
import com.google.android.exoplayer2.PlayerMessage;

public final class ExoPlayerInternal {
    private ExoPlayerInternal() {
    }

    /** Hands a message that is not cancelled to its target, and marks it processed either way. */
    public static void deliverMessage(PlayerMessage message) throws ExoPlaybackException {
        if (message.isCanceled()) {
            return;
        }
        try {
            message.getTarget().handleMessage(message.getType(), message.getPayload());
        } finally {
            message.markAsProcessed(true);
        }
    }
}
