// Stand-in for the RTSP supplier of ExoPlayer's DefaultMediaSourceFactory (kind 1): a new instance of the factory class.
package factory;

public final class ReflectiveSourceFactory implements SourceFactory {
    public final int kind;
    public final Class<?> factoryClass;

    public ReflectiveSourceFactory(int kind, Class<?> factoryClass) {
        this.kind = kind;
        this.factoryClass = factoryClass;
    }

    @Override
    public Object get() {
        try {
            return factoryClass.getConstructor().newInstance();
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
