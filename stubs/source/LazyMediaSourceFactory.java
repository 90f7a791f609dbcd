// Stand-in for the suppliers of ExoPlayer's DefaultMediaSourceFactory: kinds 0-2 make a DASH, SmoothStreaming or HLS factory from the data source factory; kind 3 the progressive one.
package source;

import java.lang.reflect.Constructor;

import factory.SourceFactory;
import provider.MediaSourceProvider;

public final class LazyMediaSourceFactory implements SourceFactory {
    public final Object owner;
    public final MediaSourceProvider dataSourceFactory;
    public final int kind;

    public LazyMediaSourceFactory(Object owner, MediaSourceProvider dataSourceFactory, int kind) {
        this.owner = owner;
        this.dataSourceFactory = dataSourceFactory;
        this.kind = kind;
    }

    /** The factory class's constructor taking the data source factory, called with it. */
    @Override
    public Object get() {
        if (kind == 3) {
            throw new UnsupportedOperationException("The progressive factory is made by the served ExoPlayer");
        }
        try {
            // The first public one-argument constructor whose parameter accepts the factory is
            // used, while ExoPlayer asks for the constructor declared on DataSource.Factory
            // exactly.
            for (Constructor<?> constructor : ((Class<?>) owner).getConstructors()) {
                Class<?>[] parameters = constructor.getParameterTypes();
                if (parameters.length == 1 && parameters[0].isInstance(dataSourceFactory)) {
                    return constructor.newInstance(dataSourceFactory);
                }
            }
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
        throw new IllegalStateException("No constructor of " + owner + " takes the data source factory");
    }
}
