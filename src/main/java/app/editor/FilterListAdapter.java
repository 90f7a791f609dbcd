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
import filters.Category;
import filters.Filter;
import filters.FilterProvider;
import state.NonConfigState;
import storage.LocalStorage;

/**
 * Adapter for the filter strip. Position 0 is one category header row, and each filter follows it,
 * so a row's position is its filter index plus one.
 */
public final class FilterListAdapter extends m1.f0_2 {
    public final NonConfigState nonConfigState;
    public final e.n_2 activity;
    public final ib.p_2 onFilterSelected;
    public final LocalStorage localStorage;
    public final boolean showRipple;
    public FilterViewHolder selectedHolder;
    public final FilterProvider filterProvider;
    public List<Filter> filters;
    public List<Filter> favorites;
    public Category selectedCategory;
    public final LayoutInflater inflater;
    public final ib.l_2 onItemClick;
    public final Bitmap previewBitmap;
    public final BitmapCache bitmapCache;

    public FilterListAdapter(ArrayList filters, Bitmap previewBitmap, e.n_2 activity, FilterProvider filterProvider, ib.p_2 onFilterSelected, ib.l_2 onItemClick, BitmapCache bitmapCache, NonConfigState nonConfigState, LocalStorage localStorage, boolean showRipple) {
        a9.p_2.j(activity, "activity");
        a9.p_2.j(filterProvider, "filterProvider");
        a9.p_2.j(bitmapCache, "bitmapCache");
        a9.p_2.j(nonConfigState, "nonConfigState");
        a9.p_2.j(localStorage, "localStorage");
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
        this.selectedCategory = Category.ALL;
        // Falls back to the first filter when no selection survived. An empty filter list fails
        // here with NoSuchElementException instead of later during binding.
        if (nonConfigState.selectedItem == null) {
            List<Filter> list = this.filters;
            a9.p_2.j(list, "<this>");
            if (list.isEmpty()) {
                throw new NoSuchElementException("List is empty.");
            }
            nonConfigState.selectedItem = list.get(0);
        }
        f(true);
    }

    /**
     * Selected rows get the active colour and the selected flag on the preview. All other rows are
     * reset, which recycled rows need because they keep their earlier state.
     */
    public static void applyIconTint(FilterViewHolder holder, boolean selected) {
        int colorRes = selected ? R.color.active_icon : R.color.inactive_icon;
        holder.previewView.setSelected(selected);
        TextView textView = holder.nameView;
        Context context = textView.getContext();
        Object unusedLock = y.g_2.a;
        textView.setTextColor(z.c_2.a(context, colorRes));
    }

    @Override
    public final int a() {
        // Adds one row for the header, so an empty list still gives a count of 1.
        return this.filters.size() + 1;
    }

    @Override
    public final long b(int position) {
        // The header reports -1. Filter rows are shifted by one, so position 3 returns
        // filters.get(2).id.
        if (position == 0) {
            return -1L;
        }
        return this.filters.get(position - 1).id;
    }

    @Override
    public final int c(int position) {
        return position == 0 ? 0 : 1;
    }

    @Override
    public final void d(m1.e1_2 holder, int position) {
        if (holder instanceof CategoryViewHolder) {
            CategoryViewHolder categoryHolder = (CategoryViewHolder) holder;
            int labelRes = this.selectedCategory.labelRes;
            categoryHolder.categoryName.setText(labelRes);
            return;
        }
        FilterViewHolder filterHolder = (FilterViewHolder) holder;
        Filter item = this.filters.get(position - 1);
        a9.p_2.j(item, "<set-?>");
        filterHolder.item = item;
        filterHolder.nameView.setText(item.label);
        // Cancels the thumbnail load left over from this row's previous item so a late result
        // can't land here. The shared preview bitmap shows until the new load finishes.
        sb.u0_2 job = filterHolder.currentItem;
        if (job != null) {
            job.b(null);
        }
        Bitmap bitmap = this.previewBitmap;
        filterHolder.previewView.setImageBitmap(bitmap);
        filterHolder.currentItem = s8.b_2.A(lc.o_2.x(this.activity), null, new ThumbnailLoader2(this, item, holder, null), 3);
        if (this.favorites.contains(item)) {
            // 4 hides the badge but keeps its space, so labels stay aligned.
            filterHolder.favoriteIcon.setVisibility(0);
        } else {
            filterHolder.favoriteIcon.setVisibility(4);
        }
        if (item.pro) {
            filterHolder.proView.setVisibility(0);
        } else {
            filterHolder.proView.setVisibility(4);
        }
        // Matched by reference, not equals. The bound holder is kept so a later selection change
        // can reach it.
        if (filterHolder.getItem() == this.nonConfigState.selectedItem) {
            this.selectedHolder = filterHolder;
            applyIconTint(filterHolder, true);
        } else {
            applyIconTint(filterHolder, false);
        }
    }

    @Override
    public final m1.e1_2 e(RecyclerView parent, int viewType) {
        a9.p_2.j(parent, "parent");
        LayoutInflater layoutInflater = this.inflater;
        m1.e1_2 holder;
        if (viewType == 0) {
            View inflate = layoutInflater.inflate(R.layout.list_item_category_header, parent, false);
            a9.p_2.i(inflate, "inflater.inflate(R.layou\u2026ry_header, parent, false)");
            holder = new CategoryViewHolder(this, inflate);
        } else {
            View inflate2 = layoutInflater.inflate(R.layout.list_item_filter, parent, false);
            a9.p_2.i(inflate2, "inflater.inflate(R.layou\u2026em_filter, parent, false)");
            holder = new FilterViewHolder(this, inflate2);
        }
        // Applies to header and filter rows alike.
        if (this.showRipple) {
            Object unusedLock = y.g_2.a;
            Drawable drawable = z.b_2.b(this.activity, R.drawable.ripple);
            holder.a.setForeground(drawable);
        }
        return holder;
    }
}
