// Stand-in for appcompat's fade listener of the action-mode popup (kind 0).
package app.internal;

import android.view.View;

import androidx.core.view.ViewPropertyAnimatorListener;

public final class PopupAnimationListener implements ViewPropertyAnimatorListener {
    public final int kind;
    public final PopupRunnable runnable;

    public PopupAnimationListener(int kind, PopupRunnable runnable) {
        if (kind != 0) {
            throw new IllegalArgumentException("No popup animation listener of kind " + kind);
        }
        this.kind = kind;
        this.runnable = runnable;
    }

    @Override
    public void onAnimationStart(View view) {
        runnable.host.actionModeView.setVisibility(View.VISIBLE);
    }

    /** The popup stays fully shown and the finished animation is forgotten. */
    @Override
    public void onAnimationEnd(View view) {
        DelegateHost host = runnable.host;
        host.actionModeView.setAlpha(1f);
        host.fadeAnimation.setListener(null);
        host.fadeAnimation = null;
    }

    @Override
    public void onAnimationCancel(View view) {
    }
}
