/*
 * Names each adjustment that settings, defaults and controls are keyed by.
 */
package app.filter;

public enum AdjustmentType
{
    CONTRAST,
    SHARPEN,
    CLARITY,
    EXPOSURE,
    VIBRANCE,
    SATURATION,
    BRIGHTNESS,
    SHADOWS,
    HIGHLIGHTS,
    FILTER,
    WARMTH,
    REDS,
    GREENS
}
