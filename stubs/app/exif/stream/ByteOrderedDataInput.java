// Stand-in for androidx.exifinterface's ByteOrderedDataInputStream: a stream that counts the bytes it has passed.
package app.exif.stream;

import java.io.ByteArrayInputStream;
import java.io.DataInputStream;
import java.io.EOFException;
import java.io.IOException;
import java.io.InputStream;

/**
 * This keeps only a position count; androidx.exifinterface's stream also reads values in a chosen
 * byte order.
 */
public class ByteOrderedDataInput {
    /** The wrapped stream; reset() returns it to its mark. */
    public final DataInputStream inputStream;
    /** Bytes passed since the start of the stream. */
    public int bufferPosition;

    public ByteOrderedDataInput(InputStream in) {
        this.inputStream = new DataInputStream(in);
        this.bufferPosition = 0;
    }

    public ByteOrderedDataInput(byte[] bytes) {
        this(new ByteArrayInputStream(bytes));
    }

    /** Skips exactly {@code count} bytes, or throws EOFException if the stream ends first. */
    public final void skipInternal(int count) throws IOException {
        int skipped = 0;
        while (skipped < count) {
            int step = (int) inputStream.skip(count - skipped);
            if (step <= 0) {
                // skip() may stop early without the stream ending; a read tells the two apart.
                if (inputStream.read() < 0) {
                    throw new EOFException("Reached EOF while skipping " + count + " bytes.");
                }
                step = 1;
            }
            skipped += step;
            bufferPosition += step;
        }
    }
}
