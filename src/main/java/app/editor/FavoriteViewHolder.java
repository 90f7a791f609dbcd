/*
 * Holds the views of one filter row and moves that row when its favorite state changes. The
 * constructor binds the name, preview, favorite icon and pro label. It also attaches a tap
 * listener, sharing a timer started at creation, and a long-press listener that toggles the
 * favorite. item must be set before getItem or updateFavorite is used.
 */
package app.editor;

import kotlin.jvm.internal.Intrinsics;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.eightbitlab.teo.R;

import app.filter.FavoriteItem;
import app.timing.TapTimer;
import androidx.recyclerview.widget.RecyclerView;
import kotlinx.coroutines.Job;

public final class FavoriteViewHolder extends RecyclerView.ViewHolder {
    public final FilterListAdapter adapter;
    public Job currentItem;
    /**
     * Must be assigned before getItem is called, which throws while it is null.
     */
    public FavoriteItem item;
    public final TextView nameView;
    public final ImageView previewView;
    public final TextView proView;
    public final ImageView favoriteIcon;
    public static final int DEFAULT_POSITION = 0;

    public FavoriteViewHolder(FilterListAdapter adapter, View view) {
        super(view);
        this.adapter = adapter;
        View findViewById = view.findViewById(R.id.name);
        Intrinsics.checkNotNullExpressionValue(findViewById, "view.findViewById(R.id.name)");
        this.nameView = (TextView) findViewById;
        View findViewById2 = view.findViewById(R.id.preview);
        Intrinsics.checkNotNullExpressionValue(findViewById2, "view.findViewById(R.id.preview)");
        this.previewView = (ImageView) findViewById2;
        View findViewById3 = view.findViewById(R.id.favoriteIcon);
        Intrinsics.checkNotNullExpressionValue(findViewById3, "view.findViewById(R.id.favoriteIcon)");
        this.favoriteIcon = (ImageView) findViewById3;
        View findViewById4 = view.findViewById(R.id.pro);
        Intrinsics.checkNotNullExpressionValue(findViewById4, "view.findViewById(R.id.pro)");
        this.proView = (TextView) findViewById4;
        // The preview image is cut to the shape of the view's outline.
        this.previewView.setClipToOutline(true);
        TapTimer tapTimer = new TapTimer();
        // The timer holds this row's creation time and is handed to the tap listener.
        tapTimer.time = System.currentTimeMillis();
        view.setOnClickListener(new TapSelectionListener(adapter, this, tapTimer, 1));
        view.setOnLongClickListener(new FavoriteLongClickListener(this));
    }

    // Moves this item to the given list position and updates the favorite icon.
    public final void updateFavorite(int position, boolean flag) {
        FilterListAdapter adapter = this.adapter;
        // The list header makes each adapter position one more than the filter index, so
        // getPosition() - 1 is this item's slot in filters.
        adapter.filters.remove(getPosition() - 1);
        adapter.filters.add(position, getItem());
        int from = getPosition();
        int index = position + 1;
        int last = adapter.filters.size();
        // The target is clamped to the last row, filters.size() with the header. With 10 filters
        // and position 9, the index 10 is that last row.
        adapter.notifyItemMoved(from, index > last ? last : index);
        // INVISIBLE keeps the icon's space, so the row layout does not shift when the favorite is
        // removed.
        if (flag) {
            this.favoriteIcon.setVisibility(View.VISIBLE);
        } else {
            this.favoriteIcon.setVisibility(View.INVISIBLE);
        }
    }

    public final FavoriteItem getItem() {
        FavoriteItem favoriteItem = this.item;
        if (favoriteItem != null) {
            return favoriteItem;
        }
        // An unset item throws UninitializedPropertyAccessException and never returns null.
        Intrinsics.throwUninitializedPropertyAccessException("item");
        throw null;
    }
}
