// Stand-in for the Mobile Ads SDK VideoOptionsParcel, read by parcel.TypedParcelCreator.
package parcel;

/**
 * No writeToParcel here, unlike the SDK parcel.
 */
public final class FlagsParcel {
    public final boolean startMuted;
    public final boolean customControlsRequested;
    public final boolean clickToExpandRequested;

    public FlagsParcel(boolean startMuted, boolean customControlsRequested, boolean clickToExpandRequested) {
        this.startMuted = startMuted;
        this.customControlsRequested = customControlsRequested;
        this.clickToExpandRequested = clickToExpandRequested;
    }
}
