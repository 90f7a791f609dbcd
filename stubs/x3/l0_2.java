// Stand-in for ExoPlayer's ExoPlayerImplInternal.PlaybackInfoUpdate.
package x3;

public final class l0_2 {
    /** Operations acknowledged by this update. */
    public int b;
    /** True when the update carries a position discontinuity. */
    public boolean c;
    /** Its reason. */
    public int d;
    /** True when the update carries a play-when-ready change reason. */
    public boolean e;
    /** Its reason. */
    public int f;
    /** The new playback info. */
    public x1_2 g;
}
