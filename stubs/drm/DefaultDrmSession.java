// Stand-in for ExoPlayer's DefaultDrmSession as its provisioning manager reports to it.
package drm;

public interface DefaultDrmSession {
    /** The session failed; {@code errorCode} tells provisioning (1) from other (3) failures. */
    void onError(int errorCode, Exception error);
}
