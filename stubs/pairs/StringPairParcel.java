// Stand-in for a small Mobile Ads SDK parcel of two strings, read by parcel.TypedParcelCreator.
package pairs;

public final class StringPairParcel {
    public final String first;
    public final String second;

    public StringPairParcel(String first, String second) {
        this.first = first;
        this.second = second;
    }
}
