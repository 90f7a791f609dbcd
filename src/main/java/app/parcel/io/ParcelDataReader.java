package app.parcel.io;

import android.os.Parcel;
import android.util.SparseIntArray;

import app.cache.CacheMap;
import app.uri.Strings;

/**
 * Reads and writes tagged fields of a {@link Parcel}. Each field is stored as its
 * length followed by its tag, so readers can handle nesting and skip ahead to a tag.
 */
public final class ParcelDataReader extends ParcelReaderBase {

    public final String indent;
    public final Parcel parcel;
    public final SparseIntArray tagOffsets = new SparseIntArray();
    public int readPosition;
    public int currentTag = -1;
    public final int endPosition;
    public int nextTag = -1;
    public final int startPosition;

    /**
     * Creates a top level reader
     */
    public ParcelDataReader(Parcel in) {
        // A top level reader spans from the current position to the end of the parcel data, with
        // fresh caches.
        this(in, in.dataPosition(), in.dataSize(), "",
             new CacheMap(), new CacheMap(), new CacheMap());
    }

    /**
     * Creates a non-top level reader.
     */
    public ParcelDataReader(Parcel in, int start, int end, String indent,
                            CacheMap first, CacheMap second, CacheMap third) {
        super(first, second, third);
        this.parcel = in;
        this.startPosition = start;
        this.endPosition = end;
        this.readPosition = start;
        this.indent = indent;
    }

    /**
     * Creates a reader of a child object in the parcel.
     *
     * @return A ParcelReader which is configured to read from the next position.
     */
    @Override
    public final ParcelDataReader openNested() {
        // The child starts at the parcel's current position. It ends where the current field ends,
        // or at this reader's end if no header was read yet.
        return new ParcelDataReader(
            parcel, parcel.dataPosition(), readPosition == startPosition ? endPosition : readPosition,
            Strings.concat(new StringBuilder(), indent, "  "),
            first, second, third);
    }

    /**
     * Reads tags until a matching tag is hit.
     *
     * @return True if the tag was found
     */
    @Override
    public final boolean skipToTag(int tag) {
        while (readPosition < endPosition) {
            if (nextTag == tag) {
                return true;
            } else if (String.valueOf(nextTag).compareTo(String.valueOf(tag)) > 0) {
                return false;
            } else {
                parcel.setDataPosition(readPosition);
                int fieldSize = parcel.readInt();
                nextTag = parcel.readInt();
                // The size counts from the start of its own header, so this lands on the next
                // header.
                readPosition += fieldSize;
            }
        }
        return nextTag == tag;
    }

    @Override
    public final void writeTag(int tag) {
        // Back-fills the open field's size placeholder with the bytes written since its header.
        // For example, a header at 100 and a position of 140 give 40.
        if (currentTag >= 0) {
            int compareOffset = tagOffsets.get(currentTag);
            int curPosition = parcel.dataPosition();
            parcel.setDataPosition(compareOffset);
            parcel.writeInt(curPosition - compareOffset);
            parcel.setDataPosition(curPosition);
        }
        currentTag = tag;
        tagOffsets.put(currentTag, parcel.dataPosition());
        // Placeholder size; only a later writeTag call fills it in.
        parcel.writeInt(0);
        parcel.writeInt(currentTag);
    }
}
