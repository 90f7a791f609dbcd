// Stand-in for ExoPlayer's DataSource.Factory as its media source factory loader holds it (only the type).
package provider;

public interface MediaSourceProvider {
}
