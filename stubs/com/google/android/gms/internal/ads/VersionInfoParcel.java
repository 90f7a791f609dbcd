// Stand-in for the Mobile Ads SDK VersionInfoParcel; its layout is not known, so its creator reads none.
package com.google.android.gms.internal.ads;

import android.os.Parcel;
import android.os.Parcelable;

public final class VersionInfoParcel {
    public static final Parcelable.Creator CREATOR = new Parcelable.Creator() {
        @Override
        public Object createFromParcel(Parcel parcel) {
            throw new UnsupportedOperationException("The Mobile Ads SDK version parcel is not part of this build");
        }

        @Override
        public Object[] newArray(int size) {
            return new VersionInfoParcel[size];
        }
    };

    private VersionInfoParcel() {
    }
}
