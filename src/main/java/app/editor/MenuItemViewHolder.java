/*
 * Caches one filter-menu row's name and icon views and attaches its click listener at
 * construction. currentItem is not set here and must be assigned before a click reads it.
 */
package app.editor;

import kotlin.jvm.internal.Intrinsics;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.eightbitlab.teo.R;

import app.filter.FilterType;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Row holder for the filter menu. A click goes to MenuItemClickListener branch 0, which hands
 * currentItem to the adapter's imageLoader.
 */
public final class MenuItemViewHolder extends RecyclerView.ViewHolder {
    public final TextView nameView;
    public final ImageView iconView;
    public FilterType currentItem;

    public MenuItemViewHolder(FilterControlAdapter adapter, View view) {
        super(view);
        View findViewById = view.findViewById(R.id.name);
        // checkNotNullExpressionValue throws if the layout has no view with this id, so
        // construction fails at once instead of storing null.
        Intrinsics.checkNotNullExpressionValue(findViewById, "view.findViewById(R.id.name)");
        this.nameView = (TextView) findViewById;
        View findViewById2 = view.findViewById(R.id.icon);
        Intrinsics.checkNotNullExpressionValue(findViewById2, "view.findViewById(R.id.icon)");
        ImageView iconView = (ImageView) findViewById2;
        this.iconView = iconView;
        // The listener receives this holder itself, so it reads currentItem as it is at click
        // time, not at construction.
        view.setOnClickListener(new MenuItemClickListener(adapter, 0, this));
    }
}
