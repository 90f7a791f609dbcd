/*
 * A runnable that syncs the video screen's seek bar with the player and then reposts itself on the
 * main handler, so it repeats until its callbacks are removed.
 */
package com.eightbitlab.teo.ui;

/**
 * Every 32 ms while the video screen lives, its seek bar follows the player (the screen drops the
 * next run when it is destroyed).
 */
public final class SeekBarSync implements Runnable {
    public final VideoActivity activity;

    public SeekBarSync(VideoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        activity.syncSeekbarWithPlayer();
        activity.getMainHandler().postDelayed(this, 32L);
    }
}
