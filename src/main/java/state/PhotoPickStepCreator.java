/*
 * Rebuilds PhotoPickStep objects from a parcel without reading any state from it, and makes arrays
 * of them.
 */
package state;

import android.os.Parcel;
import android.os.Parcelable;

import app.editor.PhotoPickStep;

/** Restores the intro state, which carries no fields. */
public final class PhotoPickStepCreator implements Parcelable.Creator<PhotoPickStep> {
    @Override
    public PhotoPickStep createFromParcel(Parcel parcel) {
        // The int is read and dropped, so the parcel moves past it; the step is built new either
        // way.
        parcel.readInt();
        return new PhotoPickStep();
    }

    @Override
    public PhotoPickStep[] newArray(int size) {
        return new PhotoPickStep[size];
    }
}
