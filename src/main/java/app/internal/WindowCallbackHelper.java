package app.internal;

import android.os.Build;
import android.view.View;
import android.view.Window;
import android.view.WindowInsets;

import androidx.appcompat.view.menu.MenuBuilder;
import androidx.appcompat.view.menu.MenuPresenter;
import androidx.core.graphics.Insets;
import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.WindowInsetsCompat;

public final class WindowCallbackHelper implements OnApplyWindowInsetsListener, MenuPresenter.Callback {
    public final DelegateHost d;

    public WindowCallbackHelper(DelegateHost d) {
        this.d = d;
    }

    @Override
    public void onCloseMenu(MenuBuilder menu, boolean allMenusAreClosed) {
        d.handleMenuClosed(menu);
    }

    @Override
    public boolean onOpenSubMenu(MenuBuilder menu) {
        Window.Callback callback = d.getWindowCallback();
        if (callback != null) {
            callback.onMenuOpened(108, menu);
        }
        // Always reports the menu as handled, even without a window callback.
        return true;
    }

    @Override
    public WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat insets) {
        int top = insets.getSystemWindowInsetTop();
        int adjustedTop = d.adjustTopInset(insets, null);
        // The insets are rebuilt only when the top inset changed; the builder picks its
        // implementation by SDK level.
        if (top != adjustedTop) {
            int left = insets.getSystemWindowInsetLeft();
            int right = insets.getSystemWindowInsetRight();
            int bottom = insets.getSystemWindowInsetBottom();
            WindowInsetsCompat.Builder builder = new WindowInsetsCompat.Builder(insets);
            builder.setSystemWindowInsets(Insets.of(left, adjustedTop, right, bottom));
            insets = builder.build();
        }
        WindowInsets platformInsets = insets.toWindowInsets();
        if (platformInsets != null) {
            WindowInsets dispatched = view.onApplyWindowInsets(platformInsets);
            // If the view changed the insets while dispatching, its result is returned instead of
            // ours.
            if (!dispatched.equals(platformInsets)) {
                return WindowInsetsCompat.toWindowInsetsCompat(dispatched, view);
            }
        }
        return insets;
    }
}
