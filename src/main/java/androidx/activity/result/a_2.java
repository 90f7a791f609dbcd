package androidx.activity.result;

import android.os.Parcel;
import android.os.Parcelable;

import app.editor.PhotoPickStep;

/** Parcelable creator by kind; kind 21 restores the intro state, which carries no fields. */
public final class a_2 implements Parcelable.Creator {
    public final int kind;

    public a_2(int kind) {
        this.kind = kind;
    }

    @Override
    public Object createFromParcel(Parcel parcel) {
        parcel.readInt();
        return new PhotoPickStep();
    }

    @Override
    public Object[] newArray(int size) {
        return new PhotoPickStep[size];
    }
}
