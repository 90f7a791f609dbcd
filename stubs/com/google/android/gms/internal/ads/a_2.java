// Stand-in for the Mobile Ads SDK's merged Parcelable.Creator; kind 28 reads the version parcel ll.
package com.google.android.gms.internal.ads;

import android.os.Parcel;
import android.os.Parcelable;

import readers.ParcelReader;

public final class a_2 implements Parcelable.Creator<ll> {
    public final int kind;

    public a_2(int kind) {
        this.kind = kind;
    }

    /** Reads the three version numbers ll.writeToParcel writes under ids 1 to 3. */
    @Override
    public ll createFromParcel(Parcel parcel) {
        if (kind != 28) {
            throw new IllegalStateException("No parcel type of kind " + kind);
        }
        int end = ParcelReader.validateHeader(parcel);
        int major = 0;
        int minor = 0;
        int micro = 0;
        while (parcel.dataPosition() < end) {
            int header = parcel.readInt();
            switch ((char) header) {
                case 1:
                    major = ParcelReader.readInt(parcel, header);
                    break;
                case 2:
                    minor = ParcelReader.readInt(parcel, header);
                    break;
                case 3:
                    micro = ParcelReader.readInt(parcel, header);
                    break;
                default:
                    ParcelReader.skipField(parcel, header);
                    break;
            }
        }
        ParcelReader.ensureAtEnd(parcel, end);
        return new ll(major, minor, micro);
    }

    @Override
    public ll[] newArray(int size) {
        return new ll[size];
    }
}
