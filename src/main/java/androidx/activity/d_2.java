package androidx.activity;

import com.eightbitlab.teo.ui.VideoActivity;

/**
 * Runnables by kind. Kind 11: every 32 ms while the video screen lives, its seek bar follows the
 * player (the screen drops the next run when it is destroyed).
 */
public final class d_2 implements Runnable {
    public final int kind;
    public final Object target;

    public d_2(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void run() {
        VideoActivity activity = (VideoActivity) target;
        activity.syncSeekbarWithPlayer();
        activity.getMainHandler().postDelayed(this, 32L);
    }
}
