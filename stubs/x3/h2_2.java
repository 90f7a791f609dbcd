// Stand-in for ExoPlayer's PlaylistTimeline (package-private in the served ExoPlayer): the timelines of its items.
package x3;

public abstract class h2_2 extends s2_2 {
    public final s2_2[] N;

    public h2_2(s2_2[] timelines) {
        this.N = timelines;
    }
}
