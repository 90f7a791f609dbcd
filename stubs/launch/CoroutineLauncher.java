// Stand-in for Kotlin top-level functions R8 merged into one class: closeFinally (kotlin.io) and the build step of buildSet.
package launch;

import java.io.Closeable;
import java.io.IOException;

import builders.IdSetBuilder;

public final class CoroutineLauncher {
    private CoroutineLauncher() {
    }

    /** Closes {@code closeable}; a failure to close is added to {@code cause} when there is one. */
    public static void closeFinally(Closeable closeable, Throwable cause) {
        if (closeable == null) {
            return;
        }
        if (cause == null) {
            try {
                closeable.close();
            } catch (IOException e) {
                throw new RuntimeException(e);
            }
            return;
        }
        try {
            closeable.close();
        } catch (Throwable e) {
            cause.addSuppressed(e);
        }
    }

    /** Finishes the built set (buildSet's builder is itself the result). */
    public static IdSetBuilder build(IdSetBuilder builder) {
        return builder;
    }
}
