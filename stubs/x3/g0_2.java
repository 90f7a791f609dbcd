// Stand-in for ExoPlayer's ExoPlayerImpl.MediaSourceHolderSnapshot: an item's current timeline.
package x3;

public final class g0_2 {
    public s2_2 b;
}
