// Stand-in for androidx.core's ViewCompat.postOnAnimation under the name the code uses.
package views;

import android.view.View;

import androidx.core.view.ViewCompat;

public final class ViewPosting {
    private ViewPosting() {
    }

    public static void postOnAnimation(View view, Runnable action) {
        ViewCompat.postOnAnimation(view, action);
    }
}
