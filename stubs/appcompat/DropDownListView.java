// Stand-in for appcompat's DropDownListView (package-private there): the list of a drop-down with its pending hover resolution.
package appcompat;

import android.content.Context;
import android.widget.ListView;

public class DropDownListView extends ListView {
    /** The runnable that resolves the hover state, while one is posted. */
    public Runnable resolveHoverRunnable;

    public DropDownListView(Context context) {
        super(context);
    }

    @Override
    public void drawableStateChanged() {
        // Ignores resolveHoverRunnable; appcompat skips this while a hover resolution is pending.
        super.drawableStateChanged();
    }
}
