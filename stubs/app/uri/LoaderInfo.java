// Stand-in for androidx.loader's LoaderInfo where its view model destroys a stored entry: no loader class is in this build.
package app.uri;

public final class LoaderInfo {
    private LoaderInfo() {
    }

    /** Never returns: a stored loader entry cannot be destroyed without the loader it belongs to. */
    public static void fail(Object entry) {
        // Always throws; androidx.loader's LoaderInfo destroys its loader instead.
        throw new IllegalStateException("Cannot destroy loader entry " + entry + ": no loader is part of this build");
    }
}
