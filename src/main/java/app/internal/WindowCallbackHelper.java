/*
 * Handles menu presenter events and window insets on behalf of a DelegateHost. Menu closes go
 * straight to host.handleMenuClosed, and submenu opens notify the window callback, if one exists,
 * with the support action bar feature. For insets, the host may change the top system window
 * inset. When it does, a copy is built with the new top and the original left, right and bottom.
 * The view's own onApplyWindowInsets is then run on the platform form of the insets, and its
 * result is returned when it differs.
 */
package app.internal;

import android.view.View;
import android.view.Window;
import android.view.WindowInsets;

import androidx.appcompat.app.AppCompatDelegate;
import androidx.appcompat.view.menu.MenuBuilder;
import androidx.appcompat.view.menu.MenuPresenter;
import androidx.core.graphics.Insets;
import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.WindowInsetsCompat;

public final class WindowCallbackHelper implements OnApplyWindowInsetsListener, MenuPresenter.Callback {
    public final DelegateHost host;

    public WindowCallbackHelper(DelegateHost host) {
        this.host = host;
    }

    @Override
    public void onCloseMenu(MenuBuilder menu, boolean allMenusAreClosed) {
        host.handleMenuClosed(menu);
    }

    @Override
    public boolean onOpenSubMenu(MenuBuilder menu) {
        Window.Callback callback = host.getWindowCallback();
        if (callback != null) {
            callback.onMenuOpened(AppCompatDelegate.FEATURE_SUPPORT_ACTION_BAR, menu);
        }
        // true is returned even when there is no callback to notify.
        return true;
    }

    @Override
    public WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat insets) {
        int top = insets.getSystemWindowInsetTop();
        // The host receives the compat insets and a null Rect, the reverse of what
        // MenuCallbackHelper passes.
        int adjustedTop = host.adjustTopInset(insets, null);
        // When the top is unchanged the original insets object is kept; for example, a top of 24
        // adjusted to 0 yields a new object with insets of left, 0, right and bottom.
        if (top != adjustedTop) {
            int left = insets.getSystemWindowInsetLeft();
            int right = insets.getSystemWindowInsetRight();
            int bottom = insets.getSystemWindowInsetBottom();
            WindowInsetsCompat.Builder builder = new WindowInsetsCompat.Builder(insets);
            builder.setSystemWindowInsets(Insets.of(left, adjustedTop, right, bottom));
            insets = builder.build();
        }
        WindowInsets platformInsets = insets.toWindowInsets();
        // toWindowInsets() can return null, in which case the view's own handler is skipped.
        if (platformInsets != null) {
            WindowInsets dispatched = view.onApplyWindowInsets(platformInsets);
            // If the view consumed or changed the insets, its result is wrapped for that view;
            // otherwise the possibly adjusted compat insets are returned.
            if (!dispatched.equals(platformInsets)) {
                return WindowInsetsCompat.toWindowInsetsCompat(dispatched, view);
            }
        }
        return insets;
    }
}
