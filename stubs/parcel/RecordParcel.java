// Stand-in for a small Mobile Ads SDK parcel (two ints, a long and a string), read by parcel.TypedParcelCreator.
package parcel;

public final class RecordParcel {
    public final int first;
    public final int second;
    public final long value;
    public final String text;

    public RecordParcel(int first, int second, long value, String text) {
        this.first = first;
        this.second = second;
        this.value = value;
        this.text = text;
    }
}
