// Stand-in for ExoPlayer's ExoPlayerImpl.ComponentListener: the player it reports renderer events to.
package x3;

public final class e0_2 implements p5.u_2 {
    public final h0_2 D;

    public e0_2(h0_2 player) {
        this.D = player;
    }
}
