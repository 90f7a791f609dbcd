// Stand-in for ExoPlayer's Format.Builder: sample MIME type and subsample offset.
package format;

public final class FormatBuilder {
    public String sampleMimeType;
    /** Long.MAX_VALUE when the samples need no offset (Format.OFFSET_SAMPLE_RELATIVE). */
    public long subsampleOffsetUs = Long.MAX_VALUE;

    public FormatBuilder() {
    }

    /** A builder holding the values of {@code format}. */
    public FormatBuilder(Format format) {
        this.sampleMimeType = format.sampleMimeType;
        this.subsampleOffsetUs = format.subsampleOffsetUs;
    }
}
