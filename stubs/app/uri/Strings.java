// Stand-in for the string-concatenation helper of Kotlin's string templates.
package app.uri;

public final class Strings {
    private Strings() {
    }

    /** Appends {@code first} and {@code second} to {@code builder} and returns its text. */
    public static String concat(StringBuilder builder, String first, String second) {
        builder.append(first);
        builder.append(second);
        return builder.toString();
    }
}
