// Stand-in for ExoPlayer's ExtractorInput as the app's copies of its extractor code call it.
package extractor;

public interface ExtractorInput {
    long getPosition();
}
