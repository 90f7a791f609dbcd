// Stand-in for a small Mobile Ads SDK parcel (a name and an int), read by parcel.TypedParcelCreator.
package pairs;

public final class NamedIntParcel {
    public final String name;
    public final int value;

    public NamedIntParcel(String name, int value) {
        this.name = name;
        this.value = value;
    }
}
