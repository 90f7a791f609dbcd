// Stand-in for ExoPlayer's DefaultExtractorInput: the stream it reads, its read position and its peek position.
package extractor;

import com.google.android.exoplayer2.upstream.DataReader;

public final class DefaultExtractorInput implements ExtractorInput {
    public final DataReader dataReader;
    public final long streamLength;
    /** Position of the next read in the stream. */
    public long readPosition;
    /** Position of the next peek in the peek buffer. */
    public int peekBufferPosition;

    public DefaultExtractorInput(DataReader dataReader, long position, long length) {
        this.dataReader = dataReader;
        this.readPosition = position;
        this.streamLength = length;
    }

    @Override
    public long getPosition() {
        return readPosition;
    }
}
