/*
 * Handles a tap on a list row in two parallel flows. A tap on an unselected row moves the
 * selection, and a quick second tap on the selected row fires the adapter's confirm callback. Each
 * flow reads and writes the adapter's FilterState, swaps the adapter's selectedHolder, toggles the
 * highlight on the old and new holders, and stamps the shared TapTimer. On a new selection it may
 * also show a tutorial bubble once, gated by a SharedPreferences flag that is set right after the
 * bubble is shown.
 */
package app.editor;

import kotlin.jvm.internal.Intrinsics;
import android.content.SharedPreferences;
import android.view.View;
import android.widget.ImageView;

import com.eightbitlab.teo.R;

import app.core.MultiHolder;
import app.filter.FilterState;
import app.filter.FavoriteItem;
import app.filter.FilterControl;
import app.timing.TapTimer;
import app.tutorial.TutorialAlign;
import app.tutorial.TutorialPosition;
import app.tutorial.TutorialView;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Shared tap handler for list rows. Branch 0 is a SettingViewHolder in FilterControlAdapter; any
 * other value is a FavoriteViewHolder in FilterListAdapter, and the casts must match.
 */
public final class TapSelectionListener implements View.OnClickListener {
    /**
     * Chooses the flow in onClick and fixes which concrete adapter and holder types the casts
     * expect, so a mismatched pairing throws ClassCastException on the first tap.
     */
    public final int branch;
    public final RecyclerView.Adapter adapter;
    public final RecyclerView.ViewHolder viewHolder;
    /**
     * Shared with the owning holder and changed here; it holds the time of this row's latest tap,
     * whether or not that tap changed the selection.
     */
    public final TapTimer lastTapTime;

    public TapSelectionListener(RecyclerView.Adapter adapter, RecyclerView.ViewHolder viewHolder, TapTimer lastTapTime, int branch) {
        this.branch = branch;
        this.adapter = adapter;
        this.viewHolder = viewHolder;
        this.lastTapTime = lastTapTime;
    }

    @Override
    public final void onClick(View view) {
        // Both tutorial bubbles use these placement values: BOTTOM position and CENTER alignment.
        TutorialAlign tutorialAlign = TutorialAlign.CENTER;
        TutorialPosition tutorialPosition = TutorialPosition.BOTTOM;
        int i = this.branch;
        TapTimer tapTimer = this.lastTapTime;
        RecyclerView.ViewHolder viewHolder = this.viewHolder;
        RecyclerView.Adapter adapter = this.adapter;
        switch (i) {
            case 0: {
                FilterControlAdapter filterControlAdapter = (FilterControlAdapter) adapter;
                SettingViewHolder settingViewHolder = (SettingViewHolder) viewHolder;
                Intrinsics.checkNotNullParameter(filterControlAdapter, "this$0");
                Intrinsics.checkNotNullParameter(settingViewHolder, "this$1");
                Intrinsics.checkNotNullParameter(tapTimer, "$lastSelectionTime");
                long currentTimeMillis = System.currentTimeMillis();
                FilterState filterState = filterControlAdapter.filterState;
                FilterControl filterControl = filterState.selectedControl;
                // The selected control is compared with currentItem through areEqual, which uses
                // equals, so two distinct but equal controls count as the same selection.
                FilterControl filterControl2 = settingViewHolder.currentItem;
                if (filterControl2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("currentItem");
                    throw null;
                }
                if (Intrinsics.areEqual(filterControl, filterControl2)) {
                    // A second tap on the selected item within 250 ms counts as a double tap.
                    if (currentTimeMillis - tapTimer.time < 250) {
                        FilterControl filterControl3 = settingViewHolder.currentItem;
                        if (filterControl3 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("currentItem");
                            throw null;
                        }
                        filterControlAdapter.onFilterSelected.invoke(filterControl3);
                    }
                    // The timer is updated even after a double tap, so taps keep chaining. With
                    // taps at 1000, 1200 and 1400 ms, both the second and the third invoke
                    // onFilterSelected, since each comes 200 ms after the one before.
                    tapTimer.time = currentTimeMillis;
                } else {
                    // Stamping the selecting tap lets a quick follow-up count as a double tap:
                    // select at 1000 ms, tap again at 1180 ms, and 180 < 250 invokes
                    // onFilterSelected.
                    tapTimer.time = currentTimeMillis;
                    // The old holder must be unhighlighted before selectedHolder is overwritten
                    // below, or its reference is lost and it stays highlighted; null means nothing
                    // was selected yet.
                    SettingViewHolder previousHolder = filterControlAdapter.selectedHolder;
                    if (previousHolder != null) {
                        FilterControlAdapter.setHolderSelected(previousHolder, false);
                    }
                    FilterControl filterControl4 = settingViewHolder.currentItem;
                    if (filterControl4 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("currentItem");
                        throw null;
                    }
                    // State, holder reference and callback are all updated before the new row is
                    // highlighted, so onItemSelected already sees the new selectedControl.
                    filterState.selectedControl = filterControl4;
                    filterControlAdapter.selectedHolder = settingViewHolder;
                    FilterControl filterControl5 = settingViewHolder.currentItem;
                    if (filterControl5 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("currentItem");
                        throw null;
                    }
                    filterControlAdapter.onItemSelected.invoke(filterControl5);
                    FilterControlAdapter.setHolderSelected(settingViewHolder, true);
                    FilterControlAdapter adapter2 = settingViewHolder.adapter;
                    // The tutorial shows only while the flag is false. Writing true right after
                    // showing limits it to one showing per stored preferences, and apply() saves
                    // the flag asynchronously.
                    if (!adapter2.localStorage.prefs.getBoolean("teo_reset_tutorial", false)) {
                        ImageView iconView = settingViewHolder.iconView;
                        AppCompatActivity activity = adapter2.context;
                        // The bubble is created from the activity and the row's icon view, then
                        // configured through its tertiary TutorialView: it hides after 10000 ms or
                        // on a tap, with the reset text.
                        MultiHolder tutorial = MultiHolder.createWithActivity(activity, iconView);
                        ((TutorialView) tutorial.tertiary).setAutoHide(true);
                        ((TutorialView) tutorial.tertiary).setDuration(10000L);
                        ((TutorialView) tutorial.tertiary).setCorner(30);
                        int color = activity.getColor(R.color.primary_dark);
                        ((TutorialView) tutorial.tertiary).setColor(color);
                        int textColor = activity.getColor(R.color.white);
                        ((TutorialView) tutorial.tertiary).setTextColor(textColor);
                        ((TutorialView) tutorial.tertiary).setClickToHide(true);
                        ((TutorialView) tutorial.tertiary).setWithShadow(false);
                        ((TutorialView) tutorial.tertiary).setPosition(tutorialPosition);
                        ((TutorialView) tutorial.tertiary).setText(R.string.reset_tutorial);
                        ((TutorialView) tutorial.tertiary).setAlign(tutorialAlign);
                        tutorial.show();
                        SharedPreferences.Editor editor = adapter2.localStorage.prefs.edit();
                        editor.putBoolean("teo_reset_tutorial", true);
                        editor.apply();
                    }
                }
                break;
            }
            default: {
                // Favorites flow: same shape as branch 0, but the selection lives in
                // nonConfigState.selectedFavorite and the highlight is applied through
                // applyIconTint.
                FilterListAdapter favoritesAdapter = (FilterListAdapter) adapter;
                FavoriteViewHolder favoriteViewHolder = (FavoriteViewHolder) viewHolder;
                int defaultValue = FavoriteViewHolder.DEFAULT_POSITION;
                Intrinsics.checkNotNullParameter(favoritesAdapter, "this$0");
                Intrinsics.checkNotNullParameter(favoriteViewHolder, "this$1");
                Intrinsics.checkNotNullParameter(tapTimer, "$lastSelectionTime");
                long currentTimeMillis = System.currentTimeMillis();
                FilterState filterState = favoritesAdapter.nonConfigState;
                // Compared by reference with ==, unlike branch 0, so only the very same
                // FavoriteItem instance counts as already selected.
                if (filterState.selectedFavorite == favoriteViewHolder.getItem()) {
                    // A second tap on the selected item within 250 ms counts as a double tap.
                    if (currentTimeMillis - tapTimer.time < 250) {
                        FavoriteItem favorite = favoriteViewHolder.getItem();
                        favoritesAdapter.onItemClick.invoke(favorite);
                    }
                    tapTimer.time = currentTimeMillis;
                } else {
                    tapTimer.time = currentTimeMillis;
                    FavoriteViewHolder previousHolder = favoritesAdapter.selectedHolder;
                    if (previousHolder != null) {
                        FilterListAdapter.applyIconTint(previousHolder, false);
                    }
                    filterState.selectedFavorite = favoriteViewHolder.getItem();
                    favoritesAdapter.selectedHolder = favoriteViewHolder;
                    FavoriteItem favorite = favoriteViewHolder.getItem();
                    // getAdapterPosition is RecyclerView's current position for this holder, or
                    // NO_POSITION (-1) when it has none; it is passed boxed along with the item.
                    Integer index = favoriteViewHolder.getAdapterPosition();
                    favoritesAdapter.onFilterSelected.invoke(favorite, index);
                    FilterListAdapter.applyIconTint(favoriteViewHolder, true);
                    FilterListAdapter adapter2 = favoriteViewHolder.adapter;
                    // Besides an unset flag, the favorites tutorial needs an adapter position
                    // above 4, which is the sixth row or later with zero-based positions. Tapping
                    // row 3 neither shows the tutorial nor sets the flag.
                    if (!adapter2.localStorage.prefs.getBoolean("teo_favorite_tutorial", false)
                            && favoriteViewHolder.getAdapterPosition() > 4) {
                        ImageView iconView = favoriteViewHolder.previewView;
                        AppCompatActivity activity = adapter2.activity;
                        // Configured like the branch-0 bubble, but anchored to previewView, shown
                        // for 5000 ms and with the favorites text.
                        MultiHolder tutorial = MultiHolder.createWithActivity(activity, iconView);
                        ((TutorialView) tutorial.tertiary).setAutoHide(true);
                        ((TutorialView) tutorial.tertiary).setDuration(5000L);
                        ((TutorialView) tutorial.tertiary).setCorner(30);
                        int color = activity.getColor(R.color.primary_dark);
                        ((TutorialView) tutorial.tertiary).setColor(color);
                        int textColor = activity.getColor(R.color.white);
                        ((TutorialView) tutorial.tertiary).setTextColor(textColor);
                        ((TutorialView) tutorial.tertiary).setClickToHide(true);
                        ((TutorialView) tutorial.tertiary).setWithShadow(false);
                        ((TutorialView) tutorial.tertiary).setPosition(tutorialPosition);
                        ((TutorialView) tutorial.tertiary).setText(R.string.fav_tutorial);
                        ((TutorialView) tutorial.tertiary).setAlign(tutorialAlign);
                        tutorial.show();
                        SharedPreferences.Editor editor = adapter2.localStorage.prefs.edit();
                        editor.putBoolean("teo_favorite_tutorial", true);
                        editor.apply();
                    }
                }
                break;
            }
        }
    }
}
