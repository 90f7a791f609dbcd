// Stand-in for the StringBuilder helper of Kotlin's string templates.
package solver;

public final class StringBuilders {
    private StringBuilders() {
    }

    public static StringBuilder of(String start) {
        return new StringBuilder(start);
    }
}
