// Stand-in for ExoPlayer's Extractor as the app's copies of its code call it.
package extractor;

public interface Extractor extends loader.ReleasableLoader {
    /** True if the input looks like this extractor's format. */
    boolean sniff(ExtractorInput input);

    void init(ExtractorOutput output);
}
