/*
 * Holds the views of the Save popup, each found once by id from its root so that callers can reach
 * them as fields. bind expects the root view itself, which must be a LinearLayout.
 */
package popup;

import android.view.View;
import android.widget.LinearLayout;

import com.eightbitlab.teo.R;

/** Binding of the Save popup (layout popup_save): save, share and the premium entry. */
public final class SavePopupBinding {
    public final LinearLayout root;
    /** Saves. */
    public final View saveItem;
    /** Shares. */
    public final View shareItem;
    /** Opens the Go Pro offer. */
    public final View premiumMessage;

    private SavePopupBinding(LinearLayout root, View saveItem, View shareItem, View premiumMessage) {
        this.root = root;
        this.saveItem = saveItem;
        this.shareItem = shareItem;
        this.premiumMessage = premiumMessage;
    }

    public LinearLayout getRoot() {
        return root;
    }

    /**
     * The cast throws ClassCastException for any other root, and an id missing from the layout
     * leaves its field null.
     */
    public static SavePopupBinding bind(View view) {
        return new SavePopupBinding((LinearLayout) view, view.findViewById(R.id.saveItem),
                view.findViewById(R.id.shareItem), view.findViewById(R.id.premiumItem));
    }
}
