// Stand-in for ExoPlayer's PlaybackInfo (package-private in the served ExoPlayer): timeline, period id and positions.
package x3;

public final class x1_2 {
    public final s2_2 a;
    public final a5.v_2 b;
    /** Requested content position in microseconds. */
    public final long d;
    /** Position in microseconds. */
    public final long r;

    public x1_2(s2_2 timeline, a5.v_2 periodId, long requestedContentPositionUs, long positionUs) {
        this.a = timeline;
        this.b = periodId;
        this.d = requestedContentPositionUs;
        this.r = positionUs;
    }
}
