/*
 * Robolectric tests that drive a FilterEditor directly, without any screen, and read back what its
 * ColorAdjustFilter would send to the shader. The uniforms() helper reflects over the filter's
 * public ShaderUniform fields and adds the two values kept as plain floats, giving one
 * name-to-value map. The tests compare that map for neutral defaults, check a preset's LUT bitmap,
 * and check that each slider moves exactly one entry.
 */
package app.filter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.content.Context;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.EnumMap;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.settings.FavoritesStore;

@RunWith(RobolectricTestRunner.class)
public class FilterEditorUniformsTest {
    private FilterEditor editor;

    @Before
    public void setUp() {
        Context context = RuntimeEnvironment.getApplication();
        FavoritesStore store = new FavoritesStore(context.getSharedPreferences("uniforms", 0));
        // The editor is built from a library and the app's resources, the same two things
        // EditorViewModel builds it from.
        editor = new FilterEditor(new FilterLibrary(store), context.getResources());
    }

    /** Every value the filter sends to its shader, by uniform name. */
    private Map<String, Float> uniforms() throws IllegalAccessException {
        Map<String, Float> values = new HashMap<>();
        for (Field field : ColorAdjustFilter.class.getFields()) {
            if (ShaderUniform.class.isAssignableFrom(field.getType())) {
                // getFields sees only public fields, so the map holds the uniforms the filter
                // exposes publicly, each read from this editor's params.
                ShaderUniform uniform = (ShaderUniform) field.get(editor.params);
                values.put(uniform.uniformName, uniform.getValue());
            }
        }
        // These two are read from their own float fields, so they are added by name.
        values.put("clarity", editor.params.clarityValue);
        values.put("lutIntensity", editor.params.lutIntensityValue);
        return values;
    }

    @Test
    public void newEditorLeavesEveryStageNeutral() throws IllegalAccessException {
        Map<String, Float> neutral = new HashMap<>();
        // The expected map must list every name uniforms() returns, because map equality fails on
        // any extra or missing key.
        for (String name : new String[]{"contrast", "gamma", "shadows", "highlights", "saturation", "sharpen", "reds", "greens"}) {
            neutral.put(name, 1.0F);
        }
        for (String name : new String[]{"exposure", "vibrance", "tint", "clarity"}) {
            neutral.put(name, 0.0F);
        }
        neutral.put("temperature", 5000.0F);
        neutral.put("lutIntensity", 0.69F);
        assertEquals(neutral, uniforms());
    }

    @Test
    public void choosingAPresetPutsItsLutOnTheFilter() {
        editor.setFilter(FavoriteItem.AUTUMN);
        // AUTUMN puts a 512 × 512 LUT bitmap on the filter, and going back to ORIGINAL clears it
        // to null.
        assertEquals(512, editor.params.lutBitmap.getWidth());
        assertEquals(512, editor.params.lutBitmap.getHeight());
        editor.setFilter(FavoriteItem.ORIGINAL);
        assertNull(editor.params.lutBitmap);
    }

    @Test
    public void eachSliderChangesItsOwnUniformAndNoOther() throws IllegalAccessException {
        Map<AdjustmentType, String> expected = new EnumMap<>(AdjustmentType.class);
        expected.put(AdjustmentType.FILTER, "lutIntensity");
        expected.put(AdjustmentType.REDS, "reds");
        expected.put(AdjustmentType.GREENS, "greens");
        expected.put(AdjustmentType.CONTRAST, "contrast");
        expected.put(AdjustmentType.SHARPEN, "sharpen");
        expected.put(AdjustmentType.CLARITY, "clarity");
        expected.put(AdjustmentType.WARMTH, "temperature");
        expected.put(AdjustmentType.EXPOSURE, "exposure");
        expected.put(AdjustmentType.VIBRANCE, "vibrance");
        expected.put(AdjustmentType.SATURATION, "saturation");
        expected.put(AdjustmentType.BRIGHTNESS, "gamma");
        expected.put(AdjustmentType.SHADOWS, "shadows");
        expected.put(AdjustmentType.HIGHLIGHTS, "highlights");

        // The count must equal the 13 expected names, so a control added without an entry here
        // fails the test.
        List<FilterControl> controls = new ArrayList<>(editor.adjustments);
        controls.add(editor.strength);
        assertEquals(expected.size(), controls.size());
        for (FilterControl control : controls) {
            Map<String, Float> before = uniforms();
            // Each control is set to 80 and notifyUpdate(true) pushes it to the filter; the
            // difference between the before and after maps is then checked.
            control.value = 80.0F;
            control.notifyUpdate(true);
            Map<String, Float> after = uniforms();
            List<String> changed = new ArrayList<>();
            for (String name : before.keySet()) {
                // Float.equals compares exact values, so any change at all counts as moved.
                if (!before.get(name).equals(after.get(name))) {
                    changed.add(name);
                }
            }
            // rawName is the failure message, naming the control; the changed list must be exactly
            // the one expected name.
            assertEquals(control.rawName, List.of(expected.get(control.type)), changed);
            // Returns the control to its starting value before the next control is tried.
            control.reset();
        }
    }
}
