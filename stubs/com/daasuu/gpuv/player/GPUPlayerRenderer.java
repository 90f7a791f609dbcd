// Stand-in for GPUVideo's GPUPlayerRenderer (GPUVideo is not served): it holds the player and, once its surface exists, has it attached to the player on the main thread.
package com.daasuu.gpuv.player;

import android.os.Handler;
import android.os.Looper;
import android.view.Surface;

import app.internal.TaskRunnable;

public final class GPUPlayerRenderer {
    /** The player the renderer draws. */
    public playback.ExoPlayerImpl exoPlayer;

    /** Attaches the renderer's new surface to the player (TaskRunnable kind 10), on the main thread. */
    public void onSurfaceCreated(Surface surface) {
        new Handler(Looper.getMainLooper()).post(new TaskRunnable(this, 10, surface));
    }
}
