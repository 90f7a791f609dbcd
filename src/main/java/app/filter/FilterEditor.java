/*
 * Holds the editing state: a shared ColorAdjustFilter of shader parameters, the chosen preset with
 * its LUT, one slider control per adjustment, and a separate filter-strength control.
 * applySettings stores a Settings map, captures defaults on first use, and pushes each stored
 * value through applySlider onto the matching control while the dispatcher is temporarily swapped.
 * Parameter changes reach whoever holds dispatcher through the params' onUpdate callback.
 * setFilter swaps the LUT bitmap, and copyParams snapshots the current parameter values into a new
 * filter.
 */
package app.filter;

import android.content.res.Resources;

import androidx.annotation.NonNull;

import com.eightbitlab.teo.R;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.NoSuchElementException;
import java.util.RandomAccess;

import jp.co.cyberagent.android.gpuimage.filter.GPUImageFilterGroup;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import functions.Action;
import functions.NoOpActions;
import kotlin.jvm.internal.Intrinsics;

/** The Filter Editor.
 * Here we hold the current state of our editing ~task~ */
public final class FilterEditor
{
    /**
     * Null until the first applySettings call; then it maps each type in adjustments to that
     * control's getPercent() at that moment, and applySettings does not replace it afterwards.
     */
    public Settings defaults;
    /**
     * The last settings given to applySettings; updateAdjustment does nothing while this is null.
     */
    public Settings settings;
    public final FilterLibrary library;
    public final Resources resources;
    /**
     * The selected preset; starts as ORIGINAL and is set by setFilter once its LUT bitmap is in
     * place.
     */
    public FavoriteItem filter;
    /**
     * Shader parameters shared with renderParams; the constructor arguments follow the same order
     * as in copyParams, so the start values are clarity 0, LUT intensity 0.69, temperature 5000,
     * exposure, vibrance and tint 0, and the rest 1.
     */
    public final ColorAdjustFilter params;
    /**
     * Receives notifyChanged from the params' onUpdate callback; starts as NoOpActions.INITIAL and
     * is swapped to DURING_APPLY for the length of applySettings.
     */
    public Action dispatcher;
    /**
     * Drives the FILTER type over 0 to 1, starting from the params' LUT intensity; it is not in
     * adjustments, so applySettings never moves it, while applySlider reads its getPercent() to
     * blend the other values.
     */
    public final FilterControl strength;
    public final FilterControl reds;
    public final FilterControl greens;
    /**
     * The twelve adjustment controls in apply order, reds and greens first; each type appears
     * once, which the per-type maps in applySettings rely on.
     */
    public final List<FilterControl> adjustments;
    /** Every adjustment after reds and greens. */
    public final List<FilterControl> extraAdjustments;
    public final ColorAdjustFilter renderParams;

    public FilterEditor(@NonNull FilterLibrary filterProvider, @NonNull Resources resources) {
        this.library = filterProvider;
        this.resources = resources;
        this.filter = FavoriteItem.ORIGINAL;
        this.params = new ColorAdjustFilter(0.0F, 0.69F, 1.0F, 1.0F, 0.0F, 1.0F, 1.0F, 1.0F, 0.0F, 5000.0F, 0.0F, 1.0F, 1.0F, 1.0F, new GPUImageFilterGroup());
        this.dispatcher = NoOpActions.INITIAL;

        // Each control gets its own AdjustmentListener bound to this editor; the thirteen
        // listeners use the distinct indexes 0 through 12.
        this.strength = new FilterControl(
                resources.getString(R.string.filter_strength),
                "Filter strength",
                AdjustmentType.FILTER,
                params.lutIntensityValue,
                0.0F, 1.0F,
                null,
                new AdjustmentListener(this, 11),
                192);

        this.reds = new FilterControl(
                resources.getString(R.string.reds),
                "reds",
                AdjustmentType.REDS,
                0.0F, 0.0F, 1.0F,
                R.drawable.ic_selective_red,
                true,
                new AdjustmentListener(this, 12));

        this.greens = new FilterControl(
                resources.getString(R.string.greens),
                "greens",
                AdjustmentType.GREENS,
                0.0F, 0.0F, 1.0F,
                R.drawable.ic_selective_green,
                true,
                new AdjustmentListener(this, 10));

        this.adjustments = CollectionsKt.listOf(new FilterControl[]{
            reds,
            greens,
            new FilterControl(
                resources.getString(R.string.contrast),
                "contrast",
                AdjustmentType.CONTRAST,
                1.0F, 0.6F, 1.4F,
                R.drawable.ic_contrast,
                new AdjustmentListener(this, 1),
                128),
            new FilterControl(
                resources.getString(R.string.sharpen),
                "sharpen",
                AdjustmentType.SHARPEN,
                1.0F, 1.0F, 2.0F,
                R.drawable.ic_sharp,
                new AdjustmentListener(this, 2),
                128),
            new FilterControl(
                resources.getString(R.string.clarity),
                "clarity",
                AdjustmentType.CLARITY,
                0.0F, -0.7F, 0.7F,
                R.drawable.ic_clarity,
                new AdjustmentListener(this, 3),
                128),
            new FilterControl(
                resources.getString(R.string.warmth),
                "warmth",
                AdjustmentType.WARMTH,
                5000.0F, 4000.0F, 6000.0F,
                R.drawable.ic_warmth_padded,
                new AdjustmentListener(this, 4),
                128),
            new FilterControl(
                resources.getString(R.string.exposure),
                "exposure",
                AdjustmentType.EXPOSURE,
                0.0F, -1.0F, 1.0F,
                R.drawable.ic_exposure,
                new AdjustmentListener(this, 5),
                128),
            new FilterControl(
                resources.getString(R.string.vibrance),
                "vibrance",
                AdjustmentType.VIBRANCE,
                0.0F, -1.0F, 1.0F,
                R.drawable.ic_vibrance,
                new AdjustmentListener(this, 6),
                128),
            new FilterControl(
                resources.getString(R.string.saturation),
                "saturation",
                AdjustmentType.SATURATION,
                1.0F, 0.0F, 2.0F,
                R.drawable.ic_saturation,
                new AdjustmentListener(this, 7),
                128),
            new FilterControl(
                resources.getString(R.string.brightness),
                "brightness",
                AdjustmentType.BRIGHTNESS,
                1.0F, 0.4F, 1.6F,
                R.drawable.ic_brightness,
                new AdjustmentListener(this, 8),
                128),
            new FilterControl(
                resources.getString(R.string.shadows),
                "shadows",
                AdjustmentType.SHADOWS,
                1.0F, 0.0F, 2.0F,
                R.drawable.ic_shadows,
                new AdjustmentListener(this, 9),
                128),
            new FilterControl(
                resources.getString(R.string.highlights),
                "highlights",
                AdjustmentType.HIGHLIGHTS,
                1.0F, 0.0F, 2.0F,
                R.drawable.ic_highlights,
                new AdjustmentListener(this, 0),
                128)});

        // Drop the first two adjustments (reds and greens).
        Iterable source = adjustments;
        // Starts empty so the result stays empty when two or fewer adjustments exist or the copy
        // keeps nothing.
        List list = CollectionsKt.emptyList();
        drop: {
            ArrayList rest;
            if (source instanceof Collection) {
                Collection collection = (Collection) source;
                // count is how many elements survive dropping the first two; with the twelve
                // controls above it is 10.
                int count = collection.size() - 2;
                if (count <= 0) {
                    break drop;
                }
                // Exactly one survivor: it is the last element, fetched by index for lists or by
                // walking the whole iterator otherwise.
                if (count == 1) {
                    Object last;
                    if (source instanceof List) {
                        List sourceList = (List) source;
                        if (sourceList.isEmpty()) {
                            throw new NoSuchElementException("List is empty.");
                        }
                        last = sourceList.get(CollectionsKt.getLastIndex(sourceList));
                    } else {
                        Iterator iterator = source.iterator();
                        if (!iterator.hasNext()) {
                            throw new NoSuchElementException("Collection is empty.");
                        }
                        last = iterator.next();
                        while (iterator.hasNext()) {
                            last = iterator.next();
                        }
                    }
                    list = CollectionsKt.listOf(last);
                    break drop;
                }
                // The capacity is exact; lists copy from index 2 onward, by index when random
                // access is supported and by a list iterator otherwise, while a non-list
                // collection falls through to the counting loop below.
                rest = new ArrayList<>(count);
                if (source instanceof List) {
                    if (source instanceof RandomAccess) {
                        int size = collection.size();
                        for (int index = 2; index < size; index++) {
                            rest.add(((List) source).get(index));
                        }
                        list = rest;
                        break drop;
                    }
                    Iterator iterator = ((List) source).listIterator(2);
                    while (iterator.hasNext()) {
                        rest.add(iterator.next());
                    }
                    list = rest;
                    break drop;
                }
            } else {
                rest = new ArrayList<>();
            }
            // Path for plain iterables and non-list collections: the first two items are counted
            // off and every later one is kept.
            int skipped = 0;
            for (Object item : source) {
                if (skipped >= 2) {
                    rest.add(item);
                    continue;
                }
                skipped++;
            }
            int size = rest.size();
            // A single survivor is wrapped in listOf; an empty result leaves the empty list set
            // above.
            if (size != 0) {
                if (size != 1) {
                    list = rest;
                } else {
                    list = CollectionsKt.listOf(rest.get(0));
                }
            }
        }
        this.extraAdjustments = list;

        final ColorAdjustFilter shaderParams = this.params;
        // The lambda reads dispatcher each time it fires, so reassigning dispatcher, as
        // applySettings does, redirects notifications without touching params.
        shaderParams.onUpdate = () -> this.dispatcher.notifyChanged();
        // renderParams is the same object as params, not a copy; copyParams is the way to get a
        // detached snapshot.
        this.renderParams = shaderParams;
    }

    /**
     * Acts only when silent is true and settings is set: it replaces settings with a new Settings
     * built from a copy of its map minus type, leaving the previous Settings and its map as they
     * were. With silent false nothing changes.
     */
    public static final void updateAdjustment(final FilterEditor $this$resetSetting, final AdjustmentType type, final boolean silent) {
        if (silent) {
            final Settings settings = $this$resetSetting.settings;
            if (settings != null) {
                final Map mutableMap = MapsKt.toMutableMap(settings.map);
                mutableMap.remove(type);
                $this$resetSetting.settings = new Settings((Map)mutableMap);
            }
        }
    }

    /**
     * Moves every adjustment control to its stored value via applySlider with isFilter false;
     * controls whose type is missing from the map keep their current value, and the strength
     * control is left alone.
     */
    public static void applySettings(final FilterEditor $this$applySettings, final Settings settings) {
        Intrinsics.checkNotNullParameter(settings, "settings");
        $this$applySettings.settings = settings;
        final List<FilterControl> adjustments = $this$applySettings.adjustments;
        // The current values are remembered as defaults the first time.
        if ($this$applySettings.defaults == null) {
            // Builds a type-to-control map in list order, where a repeated type would keep the
            // last control, then reads each control's getPercent() into the defaults map.
            final int capacity = MapsKt.mapCapacity(CollectionsKt.collectionSizeOrDefault(adjustments, 10));
            final LinkedHashMap<AdjustmentType, FilterControl> byType = new LinkedHashMap<>(capacity < 16 ? 16 : capacity);
            for (FilterControl control : adjustments) {
                byType.put(control.type, control);
            }
            final Map<AdjustmentType, Float> values = new LinkedHashMap<>(MapsKt.mapCapacity(byType.size()));
            for (Map.Entry<AdjustmentType, FilterControl> entry : byType.entrySet()) {
                values.put(entry.getKey(), entry.getValue().getPercent());
            }
            $this$applySettings.defaults = new Settings(values);
        }
        // The saved dispatcher is restored after the loop; meanwhile any notification routed
        // through dispatcher reaches DURING_APPLY instead.
        final Action renderOnly = $this$applySettings.dispatcher;
        $this$applySettings.dispatcher = NoOpActions.DURING_APPLY;
        for (FilterControl control : adjustments) {
            $this$applySettings.applySlider(control, settings, false);
        }
        $this$applySettings.dispatcher = renderOnly;
    }

    /**
     * Snapshots every parameter value into a new ColorAdjustFilter with its own filter group, so
     * later changes to params do not alter the copy's values. Temperature is copied from its
     * kelvin value, and the LUT bitmap currently set on params is handed over without decoding it
     * again.
     */
    public final ColorAdjustFilter copyParams() {
        final ColorAdjustFilter p = this.params;
        final float cl = p.clarityValue;
        final float lutIntensity = p.lutIntensityValue;
        final float s1 = p.sharpenParam.value;
        final float cn = p.contrastParam.value;
        final float v = p.vibranceParam.value;
        final float ex = p.exposureParam.value;
        final float sh = p.shadowsParam.value;
        final float re = p.redsParam.value;
        final float hi = p.highlightsParam.value;
        final float gr = p.greensParam.value;
        final float te = p.temperatureParam.kelvinValue;
        final float ti = p.tintParam.value;
        final float ga = p.gammaParam.value;
        final float sa = p.saturationParam.value;
        final ColorAdjustFilter result = new ColorAdjustFilter(
                cl,
                lutIntensity,
                cn,
                ga,
                ex,
                sh,
                hi,
                sa,
                v,
                te,
                ti,
                s1,
                re,
                gr,
                new GPUImageFilterGroup());
        result.setLutBitmap(p.lutBitmap);
        return result;
    }

    /**
     * A null lutResource clears the LUT; otherwise the bitmap is decoded from resources on every
     * call. filter is assigned last, so if decoding throws, the previous filter stays recorded.
     */
    public final void setFilter(@NonNull final FavoriteItem newFilter) {
        final Integer lut = newFilter.lutResource;
        if (lut == null) {
            params.setLutBitmap(null);
        }
        else {
            final int resourceId = (int) lut;
            params.setLutBitmap(library.decodeBitmap(resourceId, resources));
        }

        this.filter = newFilter;
    }

    /**
     * Reads the stored value for the control's type, and an absent value means no change. Unless
     * isFilter is true, the value is pulled toward the control's defaultValue by the share of
     * strength left unused, then mapped linearly from minValue..maxValue onto 0..100, written to
     * the control and announced with notifyUpdate(false).
     */
    public final void applySlider(@NonNull final FilterControl control, @NonNull final Settings settings, boolean isFilter) {
        final Float aFloat = settings.map.get(control.type);
        if(aFloat == null) {
            return;
        }

        float i = aFloat;

        if(!isFilter) {
            final float v = control.defaultValue;
            // For example, defaultValue 1.0, minValue 0.6, maxValue 1.4, a stored 1.4 and a
            // strength percent of 0.5 give i = 1.2, percent 0.75 and slider value 75; a strength
            // percent of 1 leaves the stored value unchanged.
            final float diff = (v - i) * (1 - strength.getPercent());
            i += diff;
        }

        float percent = (i - control.minValue)/(control.maxValue - control.minValue);

        final float sliderValue = percent * 100;

        control.value = sliderValue;
        control.notifyUpdate(false);
    }
}
