// Stand-in for ExoPlayer's AudioRendererEventListener.EventDispatcher (its listener is private there): the listener it tells.
package audio;

public final class AudioEventDispatcher {
    public final Object listener;

    public AudioEventDispatcher(Object listener) {
        this.listener = listener;
    }
}
