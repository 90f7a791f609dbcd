// Stand-in for ExoPlayer's p5.u_2.EventDispatcher: the listener it dispatches to.
package p5;

public final class g_2 {
    public final p5.u_2 b;

    public g_2(p5.u_2 listener) {
        this.b = listener;
    }
}
