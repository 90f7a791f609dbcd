package app.internal;

import android.os.Build;
import android.view.View;
import android.view.Window;
import android.view.WindowInsets;

import j0.c2_2;
import j0.q1_2;
import j0.r1_2;
import j0.s1_2;
import j0.t1_2;

public final class WindowCallbackHelper implements j0.s_2, j.b0_2 {
    public final DelegateHost d;

    public WindowCallbackHelper(DelegateHost d) {
        this.d = d;
    }

    @Override
    public void g(j.o_2 menu, boolean allMenusAreClosed) {
        d.handleMenuClosed(menu);
    }

    @Override
    public boolean i(j.o_2 menu) {
        Window.Callback callback = d.getWindowCallback();
        if (callback != null) {
            callback.onMenuOpened(108, menu);
        }
        // Always reports the menu as handled, even without a window callback.
        return true;
    }

    @Override
    public c2_2 l(View view, c2_2 insets) {
        int top = insets.e();
        int adjustedTop = d.adjustTopInset(insets, null);
        // The insets are rebuilt only when the top inset changed; the builder class depends on the
        // SDK level.
        if (top != adjustedTop) {
            int left = insets.c();
            int right = insets.d();
            int bottom = insets.b();
            int sdkInt = Build.VERSION.SDK_INT;
            t1_2 builder = sdkInt >= 30 ? new s1_2(insets) : sdkInt >= 29 ? new r1_2(insets) : new q1_2(insets);
            builder.g(b0.c_2.b(left, adjustedTop, right, bottom));
            insets = builder.b();
        }
        WindowInsets platformInsets = insets.g();
        if (platformInsets != null) {
            WindowInsets dispatched = j0.h0_2.b(view, platformInsets);
            // If the view changed the insets while dispatching, its result is returned instead of
            // ours.
            if (!dispatched.equals(platformInsets)) {
                return c2_2.h(view, dispatched);
            }
        }
        return insets;
    }
}
