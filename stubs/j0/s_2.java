// Stand-in for androidx.core's OnApplyWindowInsetsListener under the name the first commit uses.
package j0;

import android.view.View;

public interface s_2 {
    /** onApplyWindowInsets. */
    c2_2 l(View view, c2_2 insets);
}
