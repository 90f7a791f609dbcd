/*
 * Builds a float shader uniform owned by a ColorAdjustFilter, turning an integer adjustment code
 * into the uniform name that is passed to the ShaderUniform constructor.
 */
package app.filter;

import kotlin.jvm.internal.Intrinsics;

/**
 * A float shader uniform for one image adjustment, named after the adjustment type.
 */
public final class ImageAdjustment extends ShaderUniform {

    public ImageAdjustment(float initialValue, int type, ColorAdjustFilter parent) {
        super(requireParent(parent), initialValue, adjustmentName(type));
    }

    private static ColorAdjustFilter requireParent(ColorAdjustFilter parent) {
        // This runs inside the super call's arguments, so a null parent throws before
        // ShaderUniform ever receives it.
        Intrinsics.checkNotNull(parent, "parent");
        return parent;
    }

    private static String adjustmentName(int type) {
        switch (type) {
            case 1:
                return "exposure";
            case 2:
                return "gamma";
            case 3:
                return "greens";
            case 4:
                return "highlights";
            case 5:
                return "reds";
            case 6:
                return "saturation";
            case 7:
                return "shadows";
            case 8:
                return "tint";
            case 9:
                return "sharpen";
            case 10:
                return "vibrance";
            default:
                // Code 0 and every unlisted code, negative or above 10, fall back to contrast.
                return "contrast";
        }
    }
}
