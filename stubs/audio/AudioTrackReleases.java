// Stand-in for the statics of ExoPlayer's DefaultAudioSink that release audio tracks in the background.
package audio;

import java.util.concurrent.ExecutorService;

public final class AudioTrackReleases {
    /** Guards pendingReleaseCount and releaseExecutor. */
    public static final Object releaseExecutorLock = new Object();
    /** Releases still pending. */
    public static int pendingReleaseCount;
    /** The release executor while releases are pending. */
    public static ExecutorService releaseExecutor;

    private AudioTrackReleases() {
    }
}
