// Stand-in for the state of ExoPlayer's ProgressiveMediaPeriod that the first commit's copies of its code use.
package media;

public abstract class MediaItemGroup {
    /** The sample queues, one per track. */
    public MediaItem[] items = new MediaItem[0];
    /** The extractor holder. */
    public shared.LoaderHolder loaderHolder;
    /** ICY headers of the stream, if any. */
    public Object U;
    /** The seek map in use. */
    public d4.u_2 b0;
    /** Duration in microseconds. */
    public long c0;
    /** True when the length is known to be unbounded. */
    public boolean i0;
    /** True for a live stream. */
    public boolean d0;
    /** The data type reported with loads. */
    public int e0;
    /** Told of the source's duration and seekability. */
    public Listener J;
    /** True once released. */
    public boolean Y;

    /** Finishes preparation once all tracks and the seek map are known (maybeFinishPrepare). */
    public abstract void t();

    public interface Listener {
        /** onSourceInfoRefreshed(durationUs, isSeekable, isLive). */
        void s(long durationUs, boolean isSeekable, boolean isLive);
    }
}
