// Stand-in for the string-concatenation helper of Kotlin's string templates.
package support;

public final class Concat {
    private Concat() {
    }

    public static String of(String first, String second) {
        return first + second;
    }
}
