// Stand-in for ExoPlayer's ConditionVariable as DefaultAudioSink's audio-track release (TaskRunnable kind 15) names it: signal() opens it.
package app.internal;

import com.google.android.exoplayer2.util.ConditionVariable;

public final class ReleaseSignal extends ConditionVariable {
    public void signal() {
        open();
    }
}
