// Stand-in for the Supplier of a media source factory in ExoPlayer's DefaultMediaSourceFactory.
package factory;

public interface SourceFactory {
    Object get();
}
