/*
 * Robolectric tests, with native graphics, of the adjustments tab in the running editor. Each test
 * opens a small PNG through EditorHost, which waits until the filter list is ready. Without a
 * purchase the tab opens the upgrade dialog and keeps the list hidden. After a purchase reported
 * through the billing client, moving the contrast slider must change only the contrast uniform of
 * the editor's render filter, and a double tap on the selected row restores it.
 */
package com.eightbitlab.teo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import android.graphics.Bitmap;
import android.media.ExifInterface;
import android.os.Looper;
import android.view.View;

import java.lang.reflect.Field;
import java.util.HashMap;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.Shadows;

import app.billing.BillingManager;
import app.editor.FilterControlAdapter;
import app.editor.ImageContent;
import app.editor.MenuItemViewHolder;
import app.editor.SettingViewHolder;
import app.filter.AdjustmentType;
import app.filter.ColorAdjustFilter;
import app.filter.FilterControl;
import app.filter.FilterEditor;
import app.filter.ShaderUniform;
import app.uri.FragmentHelper;
import com.eightbitlab.teo.ui.MainActivity;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AdjustmentsTest {
    private static MainActivity open() throws Exception {
        // An undefined orientation means EditorHost.photo writes no EXIF; get() returns the
        // activity once the editor shows the photo.
        return EditorHost.open(EditorHost.photo("adjust.png", 20, 20, Bitmap.CompressFormat.PNG,
                ExifInterface.ORIENTATION_UNDEFINED)).get();
    }

    /** Every value the editor's filter sends to its shader, by uniform name. */
    static Map<String, Float> uniforms(ColorAdjustFilter filter) throws IllegalAccessException {
        Map<String, Float> values = new HashMap<>();
        for (Field field : ColorAdjustFilter.class.getFields()) {
            if (ShaderUniform.class.isAssignableFrom(field.getType())) {
                ShaderUniform uniform = (ShaderUniform) field.get(filter);
                values.put(uniform.uniformName, uniform.getValue());
            }
        }
        return values;
    }

    @Test
    public void lockedAdjustmentsOfferGoPro() throws Exception {
        MainActivity activity = open();

        activity.binding.adjustmentsTab.performClick();
        Shadows.shadowOf(Looper.getMainLooper()).idle();

        assertNotNull(activity.getSupportFragmentManager().findFragmentByTag("GoProDialog"));
        // The locked tab leaves the adjustments list hidden behind the dialog.
        assertEquals(View.GONE, activity.binding.adjustments.getVisibility());
    }

    @Test
    public void adjustmentMovesOnlyItsOwnUniformAndDoubleTapResetsIt() throws Exception {
        // The purchase is reported before the editor opens, so the tab opens unlocked.
        FragmentHelper.getBilling().client.reportPurchaseForTest(BillingManager.PRODUCT_ID);
        MainActivity activity = open();
        FilterEditor editor = ((ImageContent) activity.currentState).filterControlProvider;

        activity.binding.adjustmentsTab.performClick();
        assertNull(activity.getSupportFragmentManager().findFragmentByTag("GoProDialog"));
        assertEquals(View.VISIBLE, activity.binding.adjustments.getVisibility());
        FilterControlAdapter adapter = (FilterControlAdapter) activity.binding.adjustments.getAdapter();
        // The list holds every adjustment plus one more row at the end, the Crop entry.
        assertEquals(editor.adjustments.size() + 1, adapter.getItemCount());
        MenuItemViewHolder crop = (MenuItemViewHolder) EditorHost.row(activity.binding.adjustments, editor.adjustments.size());
        assertEquals(activity.getString(R.string.crop), crop.nameView.getText().toString());

        // The contrast row is found by its type, so its position follows whatever order
        // editor.adjustments has; adapter rows share that order.
        int contrast = 0;
        while (((FilterControl) editor.adjustments.get(contrast)).type != AdjustmentType.CONTRAST) {
            contrast++;
        }
        SettingViewHolder row = (SettingViewHolder) EditorHost.row(activity.binding.adjustments, contrast);
        // Selecting the row makes the intensity slider drive contrast.
        row.itemView.performClick();
        Map<String, Float> before = uniforms(editor.renderParams);
        // Taps at 90% of the slider track, then waits for the row's change indicator as the sign
        // that the new value has arrived.
        EditorHost.tap(activity.binding.intensitySlider, 0.9f);
        EditorHost.await(() -> row.changeIndicator.getVisibility() == View.VISIBLE);

        Map<String, Float> after = uniforms(editor.renderParams);
        // Contrast must differ; with it removed from both maps, the rest must match, so no other
        // uniform moved.
        assertNotEquals(before.get("contrast"), after.get("contrast"));
        after.remove("contrast");
        before.remove("contrast");
        assertEquals(before, after);
        assertEquals(View.VISIBLE, row.changeIndicator.getVisibility());
        // The reset mark shows because the selected adjustment is off its default.
        assertEquals(View.VISIBLE, activity.binding.resetMark.getVisibility());

        // Another adjustment, at its default, shows no reset mark.
        EditorHost.row(activity.binding.adjustments, contrast == 0 ? 1 : 0).itemView.performClick();
        assertEquals(View.INVISIBLE, activity.binding.resetMark.getVisibility());

        // The first click selects contrast again, and the next click on the same row makes the
        // double tap that resets it.
        EditorHost.row(activity.binding.adjustments, contrast).itemView.performClick();
        row.itemView.performClick();
        EditorHost.await(() -> row.changeIndicator.getVisibility() != View.VISIBLE);
        // 1.0 is contrast's neutral value, the same one FilterEditorUniformsTest expects for a new
        // editor.
        assertEquals(1.0f, uniforms(editor.renderParams).get("contrast"), 0.001f);
        assertEquals(View.INVISIBLE, row.changeIndicator.getVisibility());
        assertEquals(View.INVISIBLE, activity.binding.resetMark.getVisibility());
    }
}
