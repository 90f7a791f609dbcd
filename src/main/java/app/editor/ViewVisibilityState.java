/*
 * Parcelable base for a screen state holding a list of view-id/visibility pairs and a binding that
 * is set later. applyState sets each listed view's visibility on the activity, then hands off to
 * the subclass's applyExtra with the pick result and restored flag.
 */
package app.editor;

import android.os.Parcelable;
import android.view.View;

import com.eightbitlab.teo.ui.MainActivity;

import java.util.List;

import app.media.ui.MainScreenBinding;
import ads.PickResult;
import kotlin.Pair;
import kotlin.jvm.internal.Intrinsics;

public abstract class ViewVisibilityState implements Parcelable {
    /**
     * Stays null until assigned; getViews throws until then.
     */
    public MainScreenBinding _views;
    public final List<Pair> visibilities;

    public ViewVisibilityState(List<Pair> visibilities) {
        this.visibilities = visibilities;
    }

    public final MainScreenBinding getViews() {
        MainScreenBinding bind = this._views;
        if (bind != null) {
            return bind;
        }
        // Throws UninitializedPropertyAccessException naming views, so the following throw is
        // never reached.
        Intrinsics.throwUninitializedPropertyAccessException("views");
        throw null;
    }

    public abstract void bindActivity(MainActivity mainActivity);

    public abstract void applyExtra(MainActivity mainActivity, PickResult pickResult, boolean restored);

    public final void applyState(MainActivity activity, PickResult pickResult, boolean restored) {
        // Throws before any view is touched if activity is null.
        Intrinsics.checkNotNullParameter(activity, "activity");
        // each pair holds a view id and the visibility to give it
        for (Pair pair : this.visibilities) {
            // Every id in the list must exist in the activity's layout, since findViewById returns
            // null for an unknown id.
            View view = activity.findViewById(((Number) pair.getFirst()).intValue());
            view.setVisibility(((Number) pair.getSecond()).intValue());
        }
        // Runs after all listed visibilities are set, so subclasses see the base visibilities in
        // place.
        applyExtra(activity, pickResult, restored);
    }
}
