// Stand-in for androidx.core's NestedScrollView.OnScrollChangeListener as app.core.MultiHolder implements it.
package scroll;

import androidx.core.widget.NestedScrollView;

public interface ScrollChangeCallback {
    void onScrollChange(NestedScrollView view, int scrollX, int scrollY);
}
