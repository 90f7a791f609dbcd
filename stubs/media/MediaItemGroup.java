// Stand-in for the state of ExoPlayer's ProgressiveMediaPeriod (package-private in the served ExoPlayer) that copies of its code use.
package media;

import com.google.android.exoplayer2.extractor.SeekMap;

public abstract class MediaItemGroup {
    /** The sample queues, one per track. */
    public MediaItem[] items = new MediaItem[0];
    /** The extractor holder. */
    public shared.LoaderHolder loaderHolder;
    /** ICY headers of the stream, if any. */
    public Object icyHeaders;
    /** The seek map in use. */
    public SeekMap currentSeekMap;
    /** Duration in microseconds. */
    public long durationUs;
    /** True when the stream's length is known. */
    public boolean isLengthKnown;
    /** True for a live stream. */
    public boolean isLive;
    /** The data type reported with loads. */
    public int dataType;
    /** Told of the source's duration and seekability. */
    public Listener sourceInfoListener;
    /** True once released. */
    public boolean isReleased;

    /** Finishes preparation once all tracks and the seek map are known. */
    public abstract void maybeFinishPrepare();

    public interface Listener {
        void onSourceInfoRefreshed(long durationUs, boolean isSeekable, boolean isLive);
    }
}
