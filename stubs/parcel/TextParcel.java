// Stand-in for the Mobile Ads SDK SearchAdRequestParcel (its query), read by parcel.TypedParcelCreator.
package parcel;

import android.os.Parcelable;

public final class TextParcel {
    public static final Parcelable.Creator CREATOR = new TypedParcelCreator(3);

    public final String query;

    public TextParcel(String query) {
        this.query = query;
    }
}
