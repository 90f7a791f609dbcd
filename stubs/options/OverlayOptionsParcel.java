// Stand-in for the Mobile Ads SDK full-screen overlay options parcel, read by parcel.TypedParcelCreator.
package options;

import android.os.Parcelable;
import parcel.TypedParcelCreator;

/**
 * Holds the fields only: the SDK parcel writes itself to a Parcel, while this stub has no
 * writeToParcel.
 */
public final class OverlayOptionsParcel {
    public static final Parcelable.Creator CREATOR = new TypedParcelCreator(13);

    public final boolean transparentBackground;
    public final boolean hideStatusBar;
    public final String name;
    public final boolean immersive;
    public final float exposure;
    public final int orientation;
    public final boolean customClose;
    public final boolean playMuted;
    public final boolean useCustomTabs;

    public OverlayOptionsParcel(boolean transparentBackground, boolean hideStatusBar, String name, boolean immersive, float exposure, int orientation, boolean customClose, boolean playMuted, boolean useCustomTabs) {
        this.transparentBackground = transparentBackground;
        this.hideStatusBar = hideStatusBar;
        this.name = name;
        this.immersive = immersive;
        this.exposure = exposure;
        this.orientation = orientation;
        this.customClose = customClose;
        this.playMuted = playMuted;
        this.useCustomTabs = useCustomTabs;
    }
}
