// Stand-in for ExoPlayer's Format as the app's copies of its code build it: sample MIME type and subsample offset.
package format;

public final class Format {
    public final String sampleMimeType;
    public final long subsampleOffsetUs;

    public Format(FormatBuilder builder) {
        this.sampleMimeType = builder.sampleMimeType;
        this.subsampleOffsetUs = builder.subsampleOffsetUs;
    }
}
