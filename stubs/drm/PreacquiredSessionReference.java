// Stand-in for ExoPlayer's DefaultDrmSessionManager.PreacquiredSessionReference.
package drm;

public final class PreacquiredSessionReference {
    /** The event dispatcher the session is acquired for. */
    public final Object eventDispatcher;
    /** The acquired session, if any. */
    public Object session;
    /** True once released. */
    public boolean isReleased;
    public final DefaultDrmSessionManager sessionManager;

    public PreacquiredSessionReference(DefaultDrmSessionManager manager, Object eventDispatcher) {
        this.sessionManager = manager;
        this.eventDispatcher = eventDispatcher;
    }
}
