// Stand-in for a small Mobile Ads SDK parcel (a string and an int), read by parcel.TypedParcelCreator.
package values;

public final class ValueEntryParcel {
    public final String text;
    public final int value;

    public ValueEntryParcel(String text, int value) {
        this.text = text;
        this.value = value;
    }
}
