// Stand-in for play-services-basement Feature (name, old version, version), read by parcel.TypedParcelCreator.
package results;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

import parcel.TypedParcelCreator;
import writers.ParcelWriter;

public final class VersionedEntryParcel extends AbstractSafeParcelable {
    public static final Parcelable.Creator CREATOR = new TypedParcelCreator(28);

    public final int oldVersion;
    /**
     * This stub has no getVersion, while Feature's getVersion returns the old version when this
     * field is -1.
     */
    public final long version;
    public final String name;

    public VersionedEntryParcel(int oldVersion, long version, String name) {
        this.oldVersion = oldVersion;
        this.version = version;
        this.name = name;
    }

    /** Writes the layout kind 28 of TypedParcelCreator reads: 1 name, 2 old version, 3 version. */
    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        int start = ParcelWriter.beginObjectHeader(parcel, 20293);
        ParcelWriter.writeString(parcel, 1, name);
        ParcelWriter.writeInt(parcel, 2, oldVersion);
        SafeParcelWriter.writeLong(parcel, 3, version);
        ParcelWriter.finishObjectHeader(parcel, start);
    }
}
