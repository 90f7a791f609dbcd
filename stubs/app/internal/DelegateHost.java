// Stand-in for the parts of appcompat's AppCompatDelegateImpl (package-private in appcompat) that its merged helpers in app.internal use.
package app.internal;

import android.graphics.Rect;
import android.view.View;
import android.view.Window;
import android.widget.PopupWindow;

import androidx.appcompat.view.menu.MenuBuilder;
import androidx.core.view.ViewPropertyAnimatorCompat;
import androidx.core.view.WindowInsetsCompat;

public abstract class DelegateHost {
    /** The panels by feature id; null until the first panel is made. */
    public PanelState[] panels;
    public boolean hasActionBar;
    public boolean destroyed;
    /** Bits of the panel features whose menus wait to be invalidated. */
    public int invalidatedPanelFeatures;
    public boolean panelInvalidationPosted;
    public PopupWindow actionModePopup;
    public View actionModeView;
    public ViewPropertyAnimatorCompat fadeAnimation;
    public boolean decorInstalled;
    public View contentRoot;

    public abstract Window.Callback getWindowCallback();

    public abstract void dispatchPanelClosed(int featureId, PanelState panel, MenuBuilder menu);

    public abstract void closePanel(PanelState panel, boolean doCallback);

    public abstract void invalidatePanelMenu(int featureId);

    public abstract void handleMenuClosed(MenuBuilder menu);

    /** Updates the status guard for the new insets and returns the top inset the content keeps. */
    public abstract int adjustTopInset(WindowInsetsCompat insets, Rect rect);
}
