// Stand-in for ExoPlayer's TimestampAdjuster as the app's copies of its code read it.
package mediautil;

public final class TimestampAdjuster {
    /** -9223372036854775807 (C.TIME_UNSET) until known. */
    public long firstSampleTimestampUs;
    public long lastSampleTimestampUs = -9223372036854775807L;
    public long timestampOffset = -9223372036854775807L;

    public TimestampAdjuster(long firstSampleTimestampUs) {
        this.firstSampleTimestampUs = firstSampleTimestampUs;
    }

    public long getFirstSampleTimestampUs() {
        return firstSampleTimestampUs;
    }

    public long getTimestampOffsetUs() {
        return timestampOffset;
    }
}
