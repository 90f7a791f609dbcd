// Stand-in for the statics of ExoPlayer's DefaultAudioSink that release audio tracks in the background.
package z3;

import java.util.concurrent.ExecutorService;

public final class o0_2 {
    /** Guards j0 and i0. */
    public static final Object h0 = new Object();
    /** Releases still pending. */
    public static int j0;
    /** The release executor while releases are pending. */
    public static ExecutorService i0;

    private o0_2() {
    }
}
