// Stand-in for a small Mobile Ads SDK parcel (two ints and a message), read by parcel.TypedParcelCreator.
package parcel;

public final class CodeMessageParcel {
    public final int first;
    public final int second;
    public final String message;

    public CodeMessageParcel(int first, int second, String message) {
        this.first = first;
        this.second = second;
        this.message = message;
    }
}
