/*
 * Carries deferred work for a DelegateHost, selected by mode. Mode 0 flushes the panel
 * invalidations gathered as bits in host.invalidatedPanelFeatures and then clears that batch. Any
 * other mode shows the popup at the host's action mode view and either fades the view in from zero
 * alpha or makes it fully visible at once.
 */
package app.internal;

import androidx.core.view.ViewCompat;
import androidx.core.view.ViewPropertyAnimatorCompat;

/** Runnable that either invalidates pending panel menus or shows the action mode popup. */
public final class PopupRunnable implements Runnable {
    public final DelegateHost host;
    public final int mode; // 0: invalidate pending panel menus, otherwise: show the action mode popup

    public PopupRunnable(DelegateHost host, int mode) {
        this.mode = mode;
        this.host = host;
    }

    @Override public void run() {
        switch (mode) {
            case 0 -> {
                // Bit 1 maps to panel 0 and bit 0x1000 maps to panel 108; any other bit is dropped
                // when the mask is cleared below.
                if ((1 & host.invalidatedPanelFeatures) != 0) host.invalidatePanelMenu(0);
                if ((host.invalidatedPanelFeatures & 0x1000) != 0) host.invalidatePanelMenu(108);
                // Both fields are reset only after the invalidation calls, which leaves the host
                // with no pending batch.
                host.panelInvalidationPosted = false;
                host.invalidatedPanelFeatures = 0;
            }
            default -> {
                host.actionModePopup.showAtLocation(host.actionModeView, 55, 0, 0);
                // Any running fade is cancelled before a new one starts, so two animations never
                // drive the alpha at the same time.
                ViewPropertyAnimatorCompat anim = host.fadeAnimation;
                if (anim != null) anim.cancel();
                // The fade is used only when the decor is installed and the content root exists
                // and has been laid out; otherwise the view is shown at full alpha right away.
                boolean animate = host.decorInstalled
                    && host.contentRoot != null
                    && ViewCompat.isLaidOut(host.contentRoot);
                if (animate) {
                    host.actionModeView.setAlpha(0f);
                    ViewPropertyAnimatorCompat fadeIn = ViewCompat.animate(host.actionModeView);
                    fadeIn.alpha(1f);
                    host.fadeAnimation = fadeIn;
                    fadeIn.setListener(new PopupAnimationListener(0, this));
                } else {
                    host.actionModeView.setAlpha(1f);
                    // 0 is View.VISIBLE.
                    host.actionModeView.setVisibility(0);
                }
            }
        }
    }

}
