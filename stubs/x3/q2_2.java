// Stand-in for ExoPlayer's Timeline.Period: its position in the window.
package x3;

public final class q2_2 {
    /** Position of the period's start in its window, in microseconds. */
    public long H;
}
