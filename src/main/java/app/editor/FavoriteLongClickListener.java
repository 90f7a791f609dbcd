/*
 * Toggles whether a filter is a favorite when its row is long-pressed, updating the store, the
 * adapter's copy of the favorites, and the row's position and icon.
 */
package app.editor;

import kotlin.jvm.internal.Intrinsics;
import android.view.View;

import app.filter.FavoriteItem;
import app.settings.FavoritesStore;
import app.analytics.AnalyticsTracker;
import app.logging.CrashReporter;

public final class FavoriteLongClickListener implements View.OnLongClickListener {
    public final FavoriteViewHolder holder;

    public FavoriteLongClickListener(FavoriteViewHolder holder) {
        this.holder = holder;
    }

    @Override // android.view.View.OnLongClickListener
    public final boolean onLongClick(View view) {
        FavoriteViewHolder holder = this.holder;
        Intrinsics.checkNotNullParameter(holder, "this$0");
        FilterListAdapter adapter = holder.adapter;
        // The ORIGINAL item can never become a favorite, but its long press is still consumed.
        if (holder.getItem() != FavoriteItem.ORIGINAL) {
            try {
                boolean contains = adapter.favorites.contains(holder.getItem());
                FavoritesStore store = adapter.localStorage;
                if (contains) {
                    store.removeFavorite(holder.getItem());
                    // The favorites are reloaded from the store after each change, so the
                    // adapter's copy matches what was saved.
                    adapter.favorites = store.getFavorites();
                    // A removed favorite moves to the last filter index, and its icon is hidden.
                    holder.updateFavorite(adapter.filters.size() - 1, false);
                    return true;
                }
                store.addFavorite(holder.getItem());
                adapter.favorites = store.getFavorites();
                // A new favorite moves to filter index 1, and its icon is shown.
                holder.updateFavorite(1, true);
                AnalyticsTracker.logEvent("favorite", null);
                return true;
            } catch (Exception e) {
                // A failure in the store is logged, and the press is still reported as handled.
                CrashReporter.shared.logError(e);
            }
        }
        // Returning true on every path consumes the long press, so no ordinary click follows it.
        return true;
    }
}
