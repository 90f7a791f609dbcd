// Stand-in for ExoPlayer's DefaultExtractorsFactory.ExtensionLoader.ConstructorSupplier.
package extensions;

import java.lang.reflect.Constructor;

public interface ExtensionConstructorSupplier {
    /** The extension extractor's constructor, or null if the extension is disabled. */
    Constructor<?> getConstructor() throws ClassNotFoundException;
}
