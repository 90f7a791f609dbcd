// Stand-in for ExoPlayer's MediaSource.Factory as its loader names it (only the type).
package source;

public interface MediaSourceFactory {
}
