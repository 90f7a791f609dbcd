// Stand-in for the progress callback of GPUVideo's GPUMp4Composer (com.daasuu.gpuv, not served),
// merged into this class as kind 13: it hands the engine's progress to the composer's
// listener. target is the composer's start runnable (androidx.activity.TargetTaskRunnable kind 16).
package ui;

import androidx.activity.TargetTaskRunnable;

import composer.ComposerEngine;
import composer.VideoComposer;

public final class CallbackDispatcher implements ComposerEngine.ProgressCallback {
    public final int kind;
    public final Object target;

    public CallbackDispatcher(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void onProgress(double progress) {
        VideoComposer composer = (VideoComposer) ((TargetTaskRunnable) target).owner;
        if (composer.listener != null) {
            composer.listener.onProgress(progress);
        }
    }
}
