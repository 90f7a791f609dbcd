/*
 * Writes one slider's value into the editor's color adjust filter, records the adjustment and then
 * notifies the editor's dispatcher. Each instance is tied to one editor and one index, and invoke
 * unboxes the Kotlin call's arguments before applyValue picks the parameter. Most indices set a
 * parameter object directly. Clarity and LUT intensity instead keep the value in a field and push
 * it to a shader uniform. Brightness, greens and reds transform the value first.
 */
package app.filter;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

import java.util.List;

/**
 * Callback bound to one editor; index picks which parameter a slider writes.
 */
public final class AdjustmentListener extends Lambda implements Function2 {

    /** Selects which adjustment this handler updates. */
    public final int index;
    /**
     * The editor whose params, adjustments and dispatcher every branch reads.
     */
    public final app.filter.FilterEditor owner;

    /**
     * super(2) declares the lambda's arity as two, matching invoke.
     */
    public AdjustmentListener(app.filter.FilterEditor owner, int index) {
        super(2);
        this.index = index;
        this.owner = owner;
    }

    /**
     * force carries the user interaction flag passed to invoke.
     */
    public final void applyValue(float percent, boolean force) {
        // Each case returns right after its notification, so no branch falls through into the
        // next.
        app.filter.FilterEditor editor = this.owner;
        // Indices 0 to 11 each drive one adjustment. 12 and any other value, including negatives,
        // drive reds.
        switch (index) {
            // Highlights, like most indices, takes the slider value unchanged.
            case 0: {
                editor.params.highlightsParam.setValue(percent);
                // force is passed on unchanged from invoke's second argument.
                FilterEditor.updateAdjustment(
                    editor,
                    AdjustmentType.HIGHLIGHTS,
                    force
                );
                // Each branch notifies the dispatcher only after the parameter and adjustment are
                // updated.
                editor.dispatcher.notifyChanged();
                return;
            }
            case 1: {
                editor.params.contrastParam.setValue(percent);
                FilterEditor.updateAdjustment(
                    editor,
                    AdjustmentType.CONTRAST,
                    force
                );
                editor.dispatcher.notifyChanged();
                return;
            }
            case 2: {
                editor.params.sharpenParam.setValue(percent);
                FilterEditor.updateAdjustment(
                    editor,
                    AdjustmentType.SHARPEN,
                    force
                );
                editor.dispatcher.notifyChanged();
                return;
            }
            case 3: {
                // Clarity has no parameter object, so the value is kept in a field and pushed
                // straight to its shader uniform.
                editor.params.clarityValue = percent;
                app.filter.ColorAdjustFilter filter = editor.params;
                filter.setUniform(filter.clarityLocation, percent);
                FilterEditor.updateAdjustment(
                    editor,
                    AdjustmentType.CLARITY,
                    force
                );
                editor.dispatcher.notifyChanged();
                return;
            }
            case 4: {
                // Index 4 writes the temperature parameter but records the change as WARMTH.
                editor.params.temperatureParam.setValue(percent);
                FilterEditor.updateAdjustment(
                    editor,
                    AdjustmentType.WARMTH,
                    force
                );
                editor.dispatcher.notifyChanged();
                return;
            }
            case 5: {
                editor.params.exposureParam.setValue(percent);
                FilterEditor.updateAdjustment(
                    editor,
                    AdjustmentType.EXPOSURE,
                    force
                );
                editor.dispatcher.notifyChanged();
                return;
            }
            case 6: {
                editor.params.vibranceParam.setValue(percent);
                FilterEditor.updateAdjustment(
                    editor,
                    AdjustmentType.VIBRANCE,
                    force
                );
                editor.dispatcher.notifyChanged();
                return;
            }
            case 7: {
                editor.params.saturationParam.setValue(percent);
                FilterEditor.updateAdjustment(
                    editor,
                    AdjustmentType.SATURATION,
                    force
                );
                editor.dispatcher.notifyChanged();
                return;
            }
            case 8: {
                // Brightness is mirrored around 1 and kept non-negative: 0.5 gives 1.5, 1 gives 1,
                // and 3 gives 1.
                float abs = Math.abs(-percent + 2.0F);
                // The transformed value, not percent, reaches the parameter; updateAdjustment
                // receives only the type, not the value.
                editor.params.gammaParam.setValue(abs);
                FilterEditor.updateAdjustment(
                    editor,
                    AdjustmentType.BRIGHTNESS,
                    force
                );
                editor.dispatcher.notifyChanged();
                return;
            }
            case 9: {
                editor.params.shadowsParam.setValue(percent);
                FilterEditor.updateAdjustment(
                    editor,
                    AdjustmentType.SHADOWS,
                    force
                );
                editor.dispatcher.notifyChanged();
                return;
            }
            case 10: {
                // Greens run inverted, so 0.25 gives 0.75.
                editor.params.greensParam.setValue(1 - percent);
                FilterEditor.updateAdjustment(
                    editor,
                    AdjustmentType.GREENS,
                    force
                );
                editor.dispatcher.notifyChanged();
                return;
            }
            case 11: {
                // LUT intensity skips updateAdjustment and reapplies every adjustment slider
                // against the current settings, without force. With no settings, only the uniform
                // changes.
                editor.params.lutIntensityValue = percent;
                app.filter.ColorAdjustFilter filter = editor.params;
                // The uniform is set before the sliders are reapplied, so the shader already holds
                // the new intensity during the loop.
                filter.setUniform(filter.lutIntensityLocation, percent);
                app.filter.Settings settings = editor.settings;
                // editor.settings is read once here, and the loop uses that same object for every
                // control.
                if (settings != null) {
                    // The list is cast unchecked; an element that is not a FilterControl throws
                    // ClassCastException when the loop reaches it.
                    for (FilterControl control : (List<FilterControl>) editor.adjustments) {
                        editor.applySlider(control, settings, false);
                    }
                }

                // The notification is sent once after the whole loop, not once per control.
                editor.dispatcher.notifyChanged();
                return;
            }
            default: {
                // Reds run inverted like greens.
                editor.params.redsParam.setValue(1 - percent);
                FilterEditor.updateAdjustment(
                    editor,
                    AdjustmentType.REDS,
                    force
                );
                editor.dispatcher.notifyChanged();
                return;
            }
        }
    }

    @Override
    public final Object invoke(Object value, Object userInteraction) {
        // Returning Unit.INSTANCE lets Kotlin see this as a Unit-returning two-argument function.
        Unit result = Unit.INSTANCE;
        // Expects a Number and a non-null Boolean; a null flag fails while unboxing.
        this.applyValue(((Number) value).floatValue(), (Boolean) userInteraction);
        return result;
    }
}
