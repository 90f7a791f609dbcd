// Stand-in for the Mobile Ads SDK's merged Parcelable.Creator; kind 28 reads VersionParcel.
package com.google.android.gms.internal.ads;

import android.os.Parcel;
import android.os.Parcelable;

import readers.ParcelReader;

public final class VersionParcelCreator implements Parcelable.Creator<VersionParcel> {
    public final int kind;

    public VersionParcelCreator(int kind) {
        this.kind = kind;
    }

    /** Reads the three version numbers VersionParcel.writeToParcel writes under ids 1 to 3. */
    @Override
    public VersionParcel createFromParcel(Parcel parcel) {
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
        return new VersionParcel(major, minor, micro);
    }

    @Override
    public VersionParcel[] newArray(int size) {
        return new VersionParcel[size];
    }
}
