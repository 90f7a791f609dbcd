// Stand-in for the last step of Kotlin's buildSet (kotlin.collections' build, internal there): the builder is itself the result.
package launch;

import builders.IdSetBuilder;

public final class BuildSet {
    private BuildSet() {
    }

    /** Finishes the built set (buildSet's builder is itself the result). */
    public static IdSetBuilder build(IdSetBuilder builder) {
        // Unlike Kotlin's build, which makes the builder read-only so later additions throw, this
        // stub returns it unchanged and still mutable.
        return builder;
    }
}
