// Stand-in for the state of ExoPlayer's DefaultDrmSessionManager used by its pre-acquire step.
package drm;

import android.os.Looper;

import com.google.android.exoplayer2.Format;

import java.util.HashSet;
import java.util.Set;

public abstract class DefaultDrmSessionManager {
    /** How many times the manager was prepared and not yet released. */
    public int prepareCallsCount;
    /** The playback looper. */
    public Looper playbackLooper;
    /** The pre-acquired session references (preacquiredSessionReferences). */
    public final Set<Object> P = new HashSet<>();

    public abstract Object acquireSession(Looper playbackLooper, Object eventDispatcher, Format format, boolean shouldReleasePreacquiredSessionsBeforeRetrying);
}
