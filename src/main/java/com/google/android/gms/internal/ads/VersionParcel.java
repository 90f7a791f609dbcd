/*
 * A parcelable triple of ints D, E and F that is compared and hashed by value and printed with
 * dots between the parts. writeToParcel writes the three ints inside a SafeParcel object header as
 * fields 1, 2 and 3. CREATOR is the Parcelable.Creator the platform uses to read instances back.
 */
package com.google.android.gms.internal.ads;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Arrays;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;

import writers.ParcelWriter;

public final class VersionParcel extends AbstractSafeParcelable {
    public static final Parcelable.Creator<VersionParcel> CREATOR = new VersionParcelCreator(28);
    public final int D;
    public final int E;
    public final int F;

    /**
     * Printed as D.E.F, so (21, 0, 3) gives "21.0.3".
     */
    public VersionParcel(int major, int minor, int micro) {
        this.D = major;
        this.E = minor;
        this.F = micro;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == null) {
            return false;
        }
        // Only another VersionParcel can be equal, and since the class is final no subclass
        // exists.
        if (obj instanceof VersionParcel) {
            VersionParcel that = (VersionParcel) obj;
            return this.F == that.F && this.E == that.E && this.D == that.D;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Hashes exactly the three fields equals compares, so equal objects hash equally.
        return Arrays.hashCode(new int[] { this.D, this.E, this.F });
    }

    @Override
    public final String toString() {
        // String.valueOf puts D's digits into the builder; passing the int directly would set a
        // capacity instead.
        StringBuilder sb = new StringBuilder(String.valueOf(this.D));
        sb.append('.');
        sb.append(this.E);
        sb.append('.');
        sb.append(this.F);
        return sb.toString();
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        // The returned start position is needed to finish the header once the fields have been
        // written.
        int headerStart = ParcelWriter.beginObjectHeader(parcel, 20293);
        // Each value goes under its own field id, 1 to 3; changing an id changes the parcel
        // layout.
        ParcelWriter.writeInt(parcel, 1, this.D);
        ParcelWriter.writeInt(parcel, 2, this.E);
        ParcelWriter.writeInt(parcel, 3, this.F);
        ParcelWriter.finishObjectHeader(parcel, headerStart);
    }
}
