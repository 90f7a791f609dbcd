/*
 * Drives the editor's filter strip under Robolectric with native graphics. Each test opens a 40×30
 * PNG through EditorHost, then reads the strip's adapter and rows, clicks rows and checks the
 * FilterEditor held by the ImageContent state. Row positions in the list run one ahead of the
 * adapter's filters list. Position 0 is the category button, so filters.get(i) sits at row i + 1.
 * Tests share no state, and each builds its own activity.
 */
package com.eightbitlab.teo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.media.ExifInterface;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import app.editor.FavoriteViewHolder;
import app.editor.FilterListAdapter;
import app.editor.ImageContent;
import app.filter.FavoriteItem;
import app.filter.FilterEditor;
import app.filter.FilterStyle;
import com.eightbitlab.teo.ui.MainActivity;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class FilterStripTest {
    /**
     * Every test starts from this same small photo with no EXIF turn, so any difference between
     * tests comes only from their clicks.
     */
    private MainActivity open() throws Exception {
        return EditorHost.open(EditorHost.photo("strip.png", 40, 30, Bitmap.CompressFormat.PNG,
                ExifInterface.ORIENTATION_UNDEFINED)).get();
    }

    /**
     * Walks the presets in enum order and returns the first with its pro flag set. Throwing keeps
     * a missing pro preset from reaching the caller's indexOf(...) + 1, which would give -1 + 1 =
     * 0, the category row.
     */
    private static FavoriteItem firstPro() {
        for (FavoriteItem item : FavoriteItem.values()) {
            if (item.pro) {
                return item;
            }
        }
        throw new AssertionError("no pro preset");
    }

    @Test
    public void rowsShowNameProBadgeAndThumbnail() throws Exception {
        MainActivity activity = open();
        FilterListAdapter adapter = (FilterListAdapter) activity.binding.filterPreviews.getAdapter();
        // The strip has one extra row ahead of every preset, so with N presets the adapter reports
        // N + 1 items.
        assertEquals(1 + FavoriteItem.values().length, adapter.getItemCount());
        assertSame(FavoriteItem.ORIGINAL, adapter.filters.get(0));

        // The adapter list index plus one gives the row: a preset at filters index 5 is row 6.
        int proPosition = adapter.filters.indexOf(firstPro()) + 1;
        FavoriteViewHolder pro = (FavoriteViewHolder) EditorHost.row(activity.binding.filterPreviews, proPosition);
        assertEquals(firstPro().label, pro.nameView.getText().toString());
        assertEquals(View.VISIBLE, pro.proView.getVisibility());
        // Thumbnails arrive later than the row is bound, so the test waits until the drawable's
        // bitmap is no longer the shared previewBitmap. Only then does it assert that the preset's
        // own thumbnail replaced it.
        EditorHost.await(() -> ((BitmapDrawable) pro.previewView.getDrawable()).getBitmap() != adapter.previewBitmap);
        assertNotSame(adapter.previewBitmap, ((BitmapDrawable) pro.previewView.getDrawable()).getBitmap());
        FavoriteViewHolder original = (FavoriteViewHolder) EditorHost.row(activity.binding.filterPreviews, 1);
        // Original, at row 1, is not pro, so its badge is hidden.
        assertEquals(View.INVISIBLE, original.proView.getVisibility());
    }

    @Test
    public void tappedPresetBecomesTheFilterWithItsLut() throws Exception {
        MainActivity activity = open();
        FilterEditor editor = ((ImageContent) activity.currentState).filterControlProvider;
        FilterListAdapter adapter = (FilterListAdapter) activity.binding.filterPreviews.getAdapter();
        // Filters index 3 is row 4, which the click below targets.
        FavoriteItem preset = adapter.filters.get(3);

        EditorHost.row(activity.binding.filterPreviews, 4).itemView.performClick();

        assertSame(preset, editor.filter);
        // The tapped preset's LUT is loaded into renderParams, and the test pins its width at 512
        // pixels.
        assertEquals(512, editor.renderParams.lutBitmap.getWidth());
        // The strength slider shows once a preset other than Original is chosen.
        assertEquals(View.VISIBLE, activity.binding.intensitySlider.getVisibility());
    }

    @Test
    public void categoryShowsOnlyItsPresets() throws Exception {
        MainActivity activity = open();
        FilterListAdapter adapter = (FilterListAdapter) activity.binding.filterPreviews.getAdapter();

        // Row 0 is not a preset: clicking it opens the categories popup.
        EditorHost.row(activity.binding.filterPreviews, 0).itemView.performClick();
        assertEquals(View.VISIBLE, activity.findViewById(R.id.categoriesPopupRoot).getVisibility());
        activity.findViewById(R.id.categoryTonal).performClick();

        // Filtering keeps ORIGINAL at the head and leaves at least one preset after it, and each
        // of those must have style TONAL.
        assertSame(FavoriteItem.ORIGINAL, adapter.filters.get(0));
        assertTrue(adapter.filters.size() > 1);
        for (FavoriteItem item : adapter.filters.subList(1, adapter.filters.size())) {
            assertSame(FilterStyle.TONAL, item.style);
        }
        // Choosing a category closes the popup again; assertNotEquals accepts either INVISIBLE or
        // GONE.
        assertNotEquals(View.VISIBLE, activity.findViewById(R.id.categoriesPopupRoot).getVisibility());
    }

    @Test
    public void strengthSliderSetsTheStrengthAndDoubleTapResetsIt() throws Exception {
        MainActivity activity = open();
        FilterEditor editor = ((ImageContent) activity.currentState).filterControlProvider;
        View preset = EditorHost.row(activity.binding.filterPreviews, 4).itemView;
        preset.performClick();
        // Records the strength the preset starts at, to compare with after the reset.
        float initial = editor.renderParams.lutIntensityValue;

        // Taps a quarter of the way along the slider. The 0.02 tolerance allows the touch position
        // to map slightly off 0.25.
        EditorHost.tap(activity.binding.intensitySlider, 0.25f);
        assertEquals(0.25f, editor.renderParams.lutIntensityValue, 0.02f);
        assertEquals(View.VISIBLE, activity.binding.resetMark.getVisibility());

        // Two clicks on the already chosen row act as a double tap. It restores the starting
        // strength, moves the slider back to editor.strength.value and hides the reset mark.
        preset.performClick();
        preset.performClick();
        assertEquals(initial, editor.renderParams.lutIntensityValue, 0.001f);
        assertEquals(editor.strength.value, activity.binding.intensitySlider.getValue(), 0.001f);
        assertEquals(View.INVISIBLE, activity.binding.resetMark.getVisibility());
    }
}
