/*
 * Bundles three callbacks, chosen by mode, that tie filter controls to an ImageContent's intensity
 * slider. Mode 0 receives a FilterControl, makes it the control under edit and syncs the slider.
 * Mode 1 refreshes the slider for the control under edit from the filter's saved settings, or
 * resets it when the filter has none. Other modes receive a FavoriteItem, restore the editor's
 * settings from the filter and set the slider to the strength's reset value.
 */
package app.editor;

import java.util.Map;

import app.media.ui.MainScreenBinding;
import app.filter.FilterControl;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import app.filter.AdjustmentType;
import app.filter.FavoriteItem;
import app.filter.FilterEditor;
import app.filter.Settings;
import kotlin.collections.MapsKt;

public final class FilterValueHandler extends Lambda implements Function1 {
    public final int mode;
    public final ImageContent target;

    public FilterValueHandler(ImageContent imageContent, int mode) {
        super(1);
        this.mode = mode;
        this.target = imageContent;
    }

    /**
     * invoke sends only modes 0 and 1 here, so the default branch handles mode 1.
     */
    public final void applyFilterChange(FilterControl control) {
        int mode = this.mode;
        ImageContent imageContent = this.target;
        switch (mode) {
            case 0:
                Intrinsics.checkNotNullParameter(control, "it");
                // Must run before mode 1 is used, because mode 1 throws
                // UninitializedPropertyAccessException while filterUnderControl is still null.
                imageContent.filterUnderControl = control;
                imageContent.syncSliderValue();
                return;
            default: {
                Intrinsics.checkNotNullParameter(control, "it");
                MainScreenBinding binding = imageContent.getViews();
                FilterEditor filterControlProvider = imageContent.filterControlProvider;
                if (filterControlProvider == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("filterControlProvider");
                    throw null;
                }
                FilterControl currentStrength = imageContent.filterUnderControl;
                if (currentStrength == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("filterUnderControl");
                    throw null;
                }
                Settings settings = filterControlProvider.filter.settings;
                float value;
                // Without saved settings on the filter, the slider shows the result of the
                // control's reset().
                if (settings != null) {
                    Map map = settings.map;
                    AdjustmentType type = currentStrength.type;
                    Number number = (Float) map.get(type);
                    // If the saved map has no value for this control's type, nothing is applied
                    // and the slider simply shows the control's current value.
                    if (number != null) {
                        number.floatValue();
                        filterControlProvider.applySlider(currentStrength, settings, false);
                        // Only when the editor already has settings does the saved value get
                        // written into a copy of its map.
                        Settings currentSettings = filterControlProvider.settings;
                        if (currentSettings != null) {
                            Map copy = MapsKt.toMutableMap(currentSettings.map);
                            copy.put(type, number);
                            // Replaced with a new Settings object instead of being edited in
                            // place.
                            filterControlProvider.settings = new Settings(copy);
                        }
                    }
                    value = currentStrength.value;
                } else {
                    value = currentStrength.reset();
                }
                binding.intensitySlider.setValue(value);
                return;
            }
        }
    }

    @Override
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        // Modes 0 and 1 both route to applyFilterChange, which tells them apart by mode. Any other
        // mode treats the argument as a FavoriteItem.
        switch (this.mode) {
            case 0:
                applyFilterChange((FilterControl) obj);
                return unit;
            case 1:
                applyFilterChange((FilterControl) obj);
                return unit;
            default: {
                Intrinsics.checkNotNullParameter((FavoriteItem) obj, "it");
                ImageContent imageContent = this.target;
                MainScreenBinding binding = imageContent.getViews();
                FilterEditor filterControlProvider = imageContent.filterControlProvider;
                if (filterControlProvider == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("filterControlProvider");
                    throw null;
                }
                // The editor now refers to the filter's own Settings object, which may be null,
                // before the strength is reset.
                filterControlProvider.settings = filterControlProvider.filter.settings;
                float reset = filterControlProvider.strength.reset();
                binding.intensitySlider.setValue(reset);
                return unit;
            }
        }
    }
}
