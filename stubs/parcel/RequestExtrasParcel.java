// Stand-in for a Mobile Ads SDK parcel nested in its AdRequestParcel; its layout is not known, so its creator reads none.
package parcel;

import android.os.Parcel;
import android.os.Parcelable;

public final class RequestExtrasParcel {
    public static final Parcelable.Creator CREATOR = new Parcelable.Creator() {
        @Override
        public Object createFromParcel(Parcel parcel) {
            // Unlike the SDK's creator, which reads the parcel's fields, this one always throws.
            throw new UnsupportedOperationException("The Mobile Ads SDK request extras parcel is not part of this build");
        }

        @Override
        public Object[] newArray(int size) {
            return new RequestExtrasParcel[size];
        }
    };

    private RequestExtrasParcel() {
    }
}
