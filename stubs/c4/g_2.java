// Stand-in for the state of ExoPlayer's DefaultDrmSessionManager used by its pre-acquire step.
package c4;

import android.os.Looper;

import java.util.HashSet;
import java.util.Set;

public abstract class g_2 {
    /** How many times the manager was prepared and not yet released. */
    public int R;
    /** The playback looper. */
    public Looper V;
    /** The pre-acquired session references. */
    public final Set<Object> P = new HashSet<>();

    /** Acquires a session for the format (acquireSession). */
    public abstract Object b(Looper playbackLooper, Object eventDispatcher, x3.r0_2 format, boolean shouldReleasePreacquiredSessionsBeforeRetrying);
}
