// Stand-in for ExoPlayer's SeekMap as the first commit's copy of ProgressiveMediaPeriod code calls it.
package d4;

public interface u_2 {
    /** The duration in microseconds, or C.TIME_UNSET (getDurationUs). */
    long i();

    /** True when the stream can be seeked (isSeekable). */
    boolean e();
}
