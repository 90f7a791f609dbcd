// Stand-in for ExoPlayer's ExoPlayerImplInternal.PlaybackInfoUpdate.
package playback;

public final class PlaybackInfoUpdate {
    /** Operations acknowledged by this update. */
    public int operationAcks;
    /** True when the update carries a position discontinuity. */
    public boolean hasPositionDiscontinuity;
    /** Its reason. */
    public int discontinuityReason;
    /** True when the update carries a play-when-ready change reason (hasPlayWhenReadyChangeReason). */
    public boolean e;
    /** Its reason. */
    public int playWhenReadyChangeReason;
    /** The new playback info. */
    public PlaybackInfo playbackInfo;
}
