// Stand-in for androidx.core's AutoScrollHelper state (with ListViewAutoScrollHelper's list), as its scroll runnable uses it.
package scroll;

import android.view.View;
import android.widget.ListView;

public abstract class ListAutoScroller {
    public boolean animating;
    public boolean needsReset;
    public boolean needsCancel;
    public final ScrollerState scroller = new ScrollerState();
    public View target;
    public ListView listTarget;

    /** True while the target can still scroll in the current direction. */
    public abstract boolean shouldAnimate();
}
