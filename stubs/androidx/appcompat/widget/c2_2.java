// Stand-in for appcompat's FitWindowsViewGroup.OnFitSystemWindowsListener under the name app.internal.MenuCallbackHelper uses.
package androidx.appcompat.widget;

import android.graphics.Rect;

public interface c2_2 {
    void onFitSystemWindows(Rect insets);
}
