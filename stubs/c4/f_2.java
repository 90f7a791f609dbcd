// Stand-in for ExoPlayer's DefaultDrmSessionManager.PreacquiredSessionReference.
package c4;

public final class f_2 {
    /** The event dispatcher the session is acquired for. */
    public final Object D;
    /** The acquired session, if any. */
    public Object E;
    /** True once released. */
    public boolean F;
    public final g_2 G;

    public f_2(g_2 manager, Object eventDispatcher) {
        this.G = manager;
        this.D = eventDispatcher;
    }
}
