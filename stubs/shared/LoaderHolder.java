// Stand-in for ExoPlayer's BundledExtractorsAdapter as ProgressiveMediaPeriod's release step uses it.
package shared;

public final class LoaderHolder {
    /** The extractor chosen for the stream, if any. */
    public Object loader;
    /** The input being read, if any. */
    public Object pending;
}
