// Stand-in for the Mobile Ads SDK AdSizeParcel (its sizes and flags, in wire-id order), read by parcel.TypedParcelCreator.
package parcel;

import android.os.Parcelable;

/**
 * Holds the fields only: the SDK parcel writes itself to a Parcel, while this stub has no
 * writeToParcel and so can be read but not written.
 */
public final class NodeParcel {
    public static final Parcelable.Creator CREATOR = new TypedParcelCreator(6);

    public final String formatString;
    public final int height;
    public final int heightPixels;
    public final boolean isInterstitial;
    public final int width;
    public final int widthPixels;
    public final NodeParcel[] supportedAdSizes;
    public final boolean isNative;
    public final boolean isFluid;
    public final boolean isInlineAdaptive;
    public final boolean isAnchoredAdaptive;
    public final boolean isFullWidth;
    public final boolean isBanner;
    public final boolean isSmartBanner;
    public final boolean isInvisible;

    public NodeParcel(String formatString, int height, int heightPixels, boolean isInterstitial, int width, int widthPixels, NodeParcel[] supportedAdSizes, boolean isNative, boolean isFluid, boolean isInlineAdaptive, boolean isAnchoredAdaptive, boolean isFullWidth, boolean isBanner, boolean isSmartBanner, boolean isInvisible) {
        this.formatString = formatString;
        this.height = height;
        this.heightPixels = heightPixels;
        this.isInterstitial = isInterstitial;
        this.width = width;
        this.widthPixels = widthPixels;
        this.supportedAdSizes = supportedAdSizes;
        this.isNative = isNative;
        this.isFluid = isFluid;
        this.isInlineAdaptive = isInlineAdaptive;
        this.isAnchoredAdaptive = isAnchoredAdaptive;
        this.isFullWidth = isFullWidth;
        this.isBanner = isBanner;
        this.isSmartBanner = isSmartBanner;
        this.isInvisible = isInvisible;
    }
}
