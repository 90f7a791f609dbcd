// Stand-in for the call R8 left where androidx.loader destroyed a LoaderInfo: no loader class is in this build.
package app.uri;

public final class ProjectViewModel {
    private ProjectViewModel() {
    }

    /** Never returns: a stored loader entry cannot be destroyed without the loader it belongs to. */
    public static void fail(Object entry) {
        throw new IllegalStateException("Cannot destroy loader entry " + entry + ": no loader is part of this build");
    }
}
