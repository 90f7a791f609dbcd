// Stand-in for a small Mobile Ads SDK parcel of one int, read by parcel.TypedParcelCreator.
package parcel;

public final class IntParcel {
    public final int value;

    public IntParcel(int value) {
        this.value = value;
    }
}
