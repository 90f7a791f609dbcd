// Stand-in for androidx.versionedparcelable's VersionedParcel base, under the names app.parcel.io.ParcelDataReader uses.
package app.parcel.io;

import app.cache.CacheMap;

public abstract class ParcelReaderBase {
    /** Reflection caches shared by a reader and the nested readers it opens. */
    public final CacheMap first;
    public final CacheMap second;
    public final CacheMap third;

    public ParcelReaderBase(CacheMap first, CacheMap second, CacheMap third) {
        this.first = first;
        this.second = second;
        this.third = third;
    }

    /** Opens a reader for the nested object at the current position. */
    public abstract ParcelReaderBase openNested();

    /** Moves to the field with this tag; false if it is absent. */
    public abstract boolean skipToTag(int tag);

    /** Starts writing the field with this tag. */
    public abstract void writeTag(int tag);
}
