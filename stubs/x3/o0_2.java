// Stand-in for ExoPlayer's ExoPlayerImplInternal.deliverMessage (ExoPlayerImplInternal is package-private in the served ExoPlayer).
package x3;

import com.google.android.exoplayer2.ExoPlaybackException;
import com.google.android.exoplayer2.PlayerMessage;

public final class o0_2 {
    private o0_2() {
    }

    /** Hands a message that is not cancelled to its target, and marks it processed either way. */
    public static void c(f2_2 playerMessage) throws ExoPlaybackException {
        PlayerMessage message = playerMessage.message;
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
