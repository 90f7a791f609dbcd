/*
 * Feeds a RecyclerView of filter previews that is topped by a single category header row. Position
 * 0 is the header (view type 0, CategoryViewHolder), and positions 1..n map to filters[position -
 * 1] (view type 1, FavoriteViewHolder), so the item count and ids are offset by one. Binding a
 * filter row cancels that holder's previous thumbnail job, shows the shared preview bitmap and
 * launches a ThumbnailBindJob on the activity's lifecycle scope. Selection lives in
 * nonConfigState.selectedFavorite and is compared by identity while binding.
 */
package app.editor;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.eightbitlab.teo.R;

import java.util.ArrayList;
import java.util.List;
import java.util.NoSuchElementException;

import cache.BitmapCache;
import androidx.lifecycle.LifecycleOwnerKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.Job;
import androidx.appcompat.app.AppCompatActivity;
import app.filter.FavoriteItem;
import app.filter.FilterLibrary;
import app.filter.FilterState;
import app.filter.FilterStyle;
import app.settings.FavoritesStore;
import androidx.core.content.ContextCompat;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import android.view.ViewGroup;
import kotlin.jvm.internal.Intrinsics;

public final class FilterListAdapter extends RecyclerView.Adapter {
    /**
     * Holds the selected filter. The constructor seeds it with the first filter when it is unset,
     * and binding tints the row whose item is this same object.
     */
    public final FilterState nonConfigState;
    public final AppCompatActivity activity;
    public final Function2 onFilterSelected;
    public final FavoritesStore localStorage;
    public final boolean showRipple;
    /**
     * Set in onBindViewHolder when a row's item is the selected filter. It is never cleared here.
     */
    public FavoriteViewHolder selectedHolder;
    public final FilterLibrary filterProvider;
    /**
     * Backing list for rows 1..n. It must be non-empty at construction if nothing is selected yet.
     */
    public List<FavoriteItem> filters;
    /**
     * Read once from localStorage in the constructor. Rows whose item is contained in this list
     * show the favorite badge.
     */
    public List<FavoriteItem> favorites;
    /**
     * Starts at FilterStyle.ALL. Its labelRes becomes the header row's text.
     */
    public FilterStyle selectedCategory;
    public final LayoutInflater inflater;
    public final Function1 onItemClick;
    /**
     * Placeholder image put on every filter row before its thumbnail job runs.
     */
    public final Bitmap previewBitmap;
    public final BitmapCache bitmapCache;

    /**
     * Throws NoSuchElementException when filters is empty and nonConfigState has no selected
     * filter yet.
     */
    public FilterListAdapter(ArrayList filters, Bitmap previewBitmap, AppCompatActivity activity, FilterLibrary filterProvider, Function2 onFilterSelected, Function1 onItemClick, BitmapCache bitmapCache, FilterState nonConfigState, FavoritesStore localStorage, boolean showRipple) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        Intrinsics.checkNotNullParameter(filterProvider, "filterProvider");
        Intrinsics.checkNotNullParameter(bitmapCache, "bitmapCache");
        Intrinsics.checkNotNullParameter(nonConfigState, "nonConfigState");
        Intrinsics.checkNotNullParameter(localStorage, "localStorage");
        this.filters = filters;
        this.previewBitmap = previewBitmap;
        this.activity = activity;
        this.filterProvider = filterProvider;
        this.onFilterSelected = onFilterSelected;
        this.onItemClick = onItemClick;
        this.bitmapCache = bitmapCache;
        this.nonConfigState = nonConfigState;
        this.localStorage = localStorage;
        this.showRipple = showRipple;
        this.inflater = LayoutInflater.from(activity);
        this.favorites = localStorage.getFavorites();
        this.selectedCategory = FilterStyle.ALL;
        // An existing selection in nonConfigState is kept. Only an unset one defaults to the first
        // filter.
        if (nonConfigState.selectedFavorite == null) {
            List<FavoriteItem> list = this.filters;
            Intrinsics.checkNotNullParameter(list, "<this>");
            if (list.isEmpty()) {
                throw new NoSuchElementException("List is empty.");
            }
            nonConfigState.selectedFavorite = list.get(0);
        }
        // Tells RecyclerView that getItemId returns real filter ids, so rows can be matched across
        // data changes.
        setHasStableIds(true);
    }

    /**
     * Marks the preview view as selected or not and colours the label with active_icon or
     * inactive_icon. The same method both selects and clears a row.
     */
    public static void applyIconTint(FavoriteViewHolder holder, boolean selected) {
        int colorRes = selected ? R.color.active_icon : R.color.inactive_icon;
        holder.previewView.setSelected(selected);
        TextView textView = holder.nameView;
        Context context = textView.getContext();
        textView.setTextColor(ContextCompat.getColor(context, colorRes));
    }

    @Override
    public final int getItemCount() {
        // One extra row for the header, so three filters give a count of 4.
        return this.filters.size() + 1;
    }

    @Override
    public final long getItemId(int position) {
        // The header reports NO_ID. Filter rows are shifted by one, so position 3 returns
        // filters.get(2).id.
        if (position == 0) {
            return RecyclerView.NO_ID;
        }
        return this.filters.get(position - 1).id;
    }

    @Override
    public final int getItemViewType(int position) {
        // Type 0 for the header and type 1 for filter rows; onCreateViewHolder inflates a layout
        // according to these values.
        return position == 0 ? 0 : 1;
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The header only shows the current category's label.
        if (holder instanceof CategoryViewHolder) {
            CategoryViewHolder categoryHolder = (CategoryViewHolder) holder;
            int labelRes = this.selectedCategory.labelRes;
            categoryHolder.categoryName.setText(labelRes);
            return;
        }
        FavoriteViewHolder filterHolder = (FavoriteViewHolder) holder;
        FavoriteItem item = this.filters.get(position - 1);
        Intrinsics.checkNotNullParameter(item, "<set-?>");
        filterHolder.item = item;
        filterHolder.nameView.setText(item.label);
        // Cancelling first means a job started for the item this holder showed before does not
        // keep running for it after the holder is rebound.
        Job job = filterHolder.currentItem;
        if (job != null) {
            job.cancel(null);
        }
        Bitmap bitmap = this.previewBitmap;
        filterHolder.previewView.setImageBitmap(bitmap);
        // Runs on the activity's lifecycle scope, so the job ends with that scope. The handle is
        // kept so the next bind can cancel it.
        filterHolder.currentItem = BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this.activity), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ThumbnailBindJob(this, item, filterHolder));
        if (this.favorites.contains(item)) {
            // INVISIBLE hides the badge but keeps its space, so labels stay aligned.
            filterHolder.favoriteIcon.setVisibility(View.VISIBLE);
        } else {
            filterHolder.favoriteIcon.setVisibility(View.INVISIBLE);
        }
        // The pro badge follows the same visible-or-invisible rule as the favorite badge.
        if (item.pro) {
            filterHolder.proView.setVisibility(View.VISIBLE);
        } else {
            filterHolder.proView.setVisibility(View.INVISIBLE);
        }
        // Identity comparison (==), not equals: only the very FavoriteItem instance stored in
        // nonConfigState counts as selected.
        if (filterHolder.getItem() == this.nonConfigState.selectedFavorite) {
            this.selectedHolder = filterHolder;
            applyIconTint(filterHolder, true);
        } else {
            applyIconTint(filterHolder, false);
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        LayoutInflater layoutInflater = this.inflater;
        RecyclerView.ViewHolder holder;
        if (viewType == 0) {
            View inflate = layoutInflater.inflate(R.layout.list_item_category_header, parent, false);
            Intrinsics.checkNotNullExpressionValue(inflate, "inflater.inflate(R.layou\u2026ry_header, parent, false)");
            holder = new CategoryViewHolder(this, inflate);
        } else {
            View inflate2 = layoutInflater.inflate(R.layout.list_item_filter, parent, false);
            Intrinsics.checkNotNullExpressionValue(inflate2, "inflater.inflate(R.layou\u2026em_filter, parent, false)");
            holder = new FavoriteViewHolder(this, inflate2);
        }
        // The ripple is set as the foreground, so it draws over the row content.
        if (this.showRipple) {
            Drawable drawable = ContextCompat.getDrawable(this.activity, R.drawable.ripple);
            holder.itemView.setForeground(drawable);
        }
        return holder;
    }
}
