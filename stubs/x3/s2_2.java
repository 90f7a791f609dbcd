// Stand-in for ExoPlayer's Timeline as the first commit's copy of ExoPlayerImpl code calls it.
package x3;

public abstract class s2_2 {
    /** True when the timeline has no windows (isEmpty). */
    public abstract boolean r();

    /** Fills {@code period} with the period of this uid and returns it (getPeriodByUid). */
    public abstract q2_2 i(Object periodUid, q2_2 period);
}
