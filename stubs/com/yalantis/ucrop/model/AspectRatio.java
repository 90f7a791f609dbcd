// Stand-in for uCrop's AspectRatio model: an optional title and the ratio x:y. 0:1 keeps the
// image's own ratio, a negative x leaves it free.
package com.yalantis.ucrop.model;

import android.os.Parcel;
import android.os.Parcelable;

public final class AspectRatio implements Parcelable {
    public final String title;
    public final float x;
    public final float y;

    public AspectRatio(String title, float x, float y) {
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

    public static final Creator<AspectRatio> CREATOR = new Creator<AspectRatio>() {
        @Override
        public AspectRatio createFromParcel(Parcel parcel) {
            return new AspectRatio(parcel.readString(), parcel.readFloat(), parcel.readFloat());
        }

        @Override
        public AspectRatio[] newArray(int size) {
            return new AspectRatio[size];
        }
    };
}
