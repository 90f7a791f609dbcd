// Stand-in for the release step of ExoPlayer's Extractor, as ProgressiveMediaPeriod's release calls it.
package loader;

public interface ReleasableLoader {
    void release();
}
