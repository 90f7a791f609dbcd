// Stand-in for ExoPlayer's SampleQueue as ProgressiveMediaPeriod's release step uses it.
package media;

public abstract class MediaItem {
    /** The DRM session held for the queue's current format, if any. */
    public session.SessionHandle session;
    /** The event dispatcher the session was acquired for. */
    public Object eventDispatcher;
    /** The format of the samples last read. */
    public Object currentFormat;

    /** Clears the queue's samples; {@code resetUpstreamFormat} also forgets the upstream format. */
    public abstract void reset(boolean resetUpstreamFormat);
}
