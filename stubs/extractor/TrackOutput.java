// Stand-in for ExoPlayer's TrackOutput as the app's copies of its code call it.
package extractor;

import format.Format;
import mediautil.ParsableByteArray;

public interface TrackOutput {
    void format(Format format);

    /** Takes the next {@code length} bytes of {@code data} as sample data. */
    void sampleData(int length, ParsableByteArray data);

    void sampleMetadata(long timeUs, int flags, int size, int offset, Object cryptoData);
}
