// Stand-in for an unidentified library listener of a view's attachment (its two callbacks).
package views;

import android.view.View;

public interface ViewAttachListener {
    void onViewAttached(View view);

    void onViewDetached();
}
