/*
 * A Robolectric test, with native graphics, of marking a filter preset as a favorite in the
 * running editor. A long press on a preset row moves it to just after Original and shows its icon.
 * The mark survives the activity being recreated, and a second long press moves the preset to the
 * end of the list, reporting a single move to the adapter's observers.
 */
package com.eightbitlab.teo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;
import android.media.ExifInterface;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.android.controller.ActivityController;

import app.editor.FavoriteViewHolder;
import app.editor.FilterListAdapter;
import app.filter.FavoriteItem;
import app.uri.FragmentHelper;
import com.eightbitlab.teo.ui.MainActivity;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class FavouritesTest {
    @Test
    public void longPressMarksAPresetKeptAcrossStartsAndASecondOneUnmarksIt() throws Exception {
        ActivityController<MainActivity> controller = EditorHost.open(EditorHost.photo("fav.png", 20, 20,
                Bitmap.CompressFormat.PNG, ExifInterface.ORIENTATION_UNDEFINED));
        FilterListAdapter adapter = (FilterListAdapter) controller.get().binding.filterPreviews.getAdapter();
        FavoriteItem preset = adapter.filters.get(5);
        // The list's rows run one ahead of adapter.filters, so filters index 5 is row 6, and index
        // 1 later is row 2.
        FavoriteViewHolder row = (FavoriteViewHolder) EditorHost.row(controller.get().binding.filterPreviews, 6);

        row.itemView.performLongClick();
        assertTrue(FragmentHelper.getStore().getFavorites().contains(preset));
        // The marked preset moves to index 1, right after Original, as FilterLibrary orders
        // favorites.
        assertSame(preset, adapter.filters.get(1));
        assertEquals(View.VISIBLE, row.favoriteIcon.getVisibility());

        // recreate() destroys and rebuilds the activity, so the list is awaited again and read
        // from the new adapter; the mark comes back from the store.
        controller.recreate();
        EditorHost.await(() -> controller.get().binding.filterPreviews.getAdapter() != null);
        adapter = (FilterListAdapter) controller.get().binding.filterPreviews.getAdapter();
        assertSame(preset, adapter.filters.get(1));
        row = (FavoriteViewHolder) EditorHost.row(controller.get().binding.filterPreviews, 2);
        assertEquals(View.VISIBLE, row.favoriteIcon.getVisibility());

        int[] moved = new int[2];
        // Records the from and to of the move notification the unmark causes.
        adapter.registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
            @Override
            public void onItemRangeMoved(int from, int to, int count) {
                moved[0] = from;
                moved[1] = to;
            }
        });
        row.itemView.performLongClick();
        assertFalse(FragmentHelper.getStore().getFavorites().contains(preset));
        assertSame(preset, adapter.filters.get(adapter.filters.size() - 1));
        // The move is reported in row positions: from row 2 to the last row, getItemCount() − 1.
        assertEquals(2, moved[0]);
        assertEquals(adapter.getItemCount() - 1, moved[1]);
        // The same holder, now at the preset's new position, hides the favorite icon.
        assertEquals(View.INVISIBLE, row.favoriteIcon.getVisibility());
    }
}
