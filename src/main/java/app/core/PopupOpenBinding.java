/*
 * Looks up the Open popup's two entries once and keeps them with the root, so callers can attach
 * listeners without searching the views again.
 */
package app.core;

import android.view.View;
import android.widget.LinearLayout;

import com.eightbitlab.teo.R;

/** Binding of the Open popup (layout popup_open): its photo entry and its video entry. */
public final class PopupOpenBinding {
    public final LinearLayout root;
    /** The popup's panel, which is its root view. */
    public final LinearLayout content;
    /** Opens a photo. */
    public final View trim;
    /** Opens a video. */
    public final View quickshot;

    private PopupOpenBinding(LinearLayout root, View trim, View quickshot) {
        this.root = root;
        this.content = root;
        this.trim = trim;
        this.quickshot = quickshot;
    }

    /**
     * The view must be the popup's LinearLayout root or the cast fails; an entry id not found in
     * it leaves that field null.
     */
    public static PopupOpenBinding bind(View view) {
        return new PopupOpenBinding((LinearLayout) view, view.findViewById(R.id.openPhotoItem),
                view.findViewById(R.id.openVideoItem));
    }
}
