// Stand-in for uCrop's AspectRatio model (uCrop reads its own extras, not the ones the app puts):
// an optional title and the ratio x:y. 0:1 keeps the image's own ratio, a negative x leaves it free.
package oa;

import android.os.Parcel;
import android.os.Parcelable;

public final class a_2 implements Parcelable {
    public final String title;
    public final float x;
    public final float y;

    public a_2(String title, float x, float y) {
        this.title = title;
        this.x = x;
        this.y = y;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeString(title);
        parcel.writeFloat(x);
        parcel.writeFloat(y);
    }

    public static final Creator<a_2> CREATOR = new Creator<a_2>() {
        @Override
        public a_2 createFromParcel(Parcel parcel) {
            return new a_2(parcel.readString(), parcel.readFloat(), parcel.readFloat());
        }

        @Override
        public a_2[] newArray(int size) {
            return new a_2[size];
        }
    };
}
