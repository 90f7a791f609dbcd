// Stand-in for ExoPlayer's DrmSession (an interface).
package session;

public interface SessionHandle {
    /** Releases one reference to the session for this event dispatcher. */
    void release(Object eventDispatcher);
}
