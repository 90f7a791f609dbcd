// Stand-in for androidx.core's WindowInsetsCompat under the name the first commit uses: the served insets it stands for.
package j0;

import android.view.View;
import android.view.WindowInsets;

import androidx.core.view.WindowInsetsCompat;

public final class c2_2 {
    public final WindowInsetsCompat insets;

    public c2_2(WindowInsetsCompat insets) {
        this.insets = insets;
    }

    /** toWindowInsetsCompat. */
    public static c2_2 h(View view, WindowInsets insets) {
        return new c2_2(WindowInsetsCompat.toWindowInsetsCompat(insets, view));
    }

    /** getSystemWindowInsetBottom. */
    public int b() {
        return insets.getSystemWindowInsetBottom();
    }

    /** getSystemWindowInsetLeft. */
    public int c() {
        return insets.getSystemWindowInsetLeft();
    }

    /** getSystemWindowInsetRight. */
    public int d() {
        return insets.getSystemWindowInsetRight();
    }

    /** getSystemWindowInsetTop. */
    public int e() {
        return insets.getSystemWindowInsetTop();
    }

    /** toWindowInsets. */
    public WindowInsets g() {
        return insets.toWindowInsets();
    }
}
