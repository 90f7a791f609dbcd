// Stand-in for ExoPlayer's ExtractorsFactory as its media source factory loader holds it (only the type).
package registry;

public interface SourceRegistry {
}
