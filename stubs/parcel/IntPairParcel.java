// Stand-in for a small Mobile Ads SDK parcel of two ints, read by parcel.TypedParcelCreator.
package parcel;

public final class IntPairParcel {
    public final int first;
    public final int second;

    public IntPairParcel(int first, int second) {
        this.first = first;
        this.second = second;
    }
}
