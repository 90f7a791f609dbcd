/*
 * Returns MAIN_MENU, VIDEO or PRO_CONTENT for 1, 2 and 3, the source numbers that showGoProDialog
 * takes.
 */
package app.uri;

/** Names of the places the Go Pro dialog opens from (values 1..3), as analytics logs them. */
public final class SourceNames {
    private SourceNames() {
    }

    public static String sourceName(int source) {
        switch (source) {
            case 1:
                return "MAIN_MENU";
            case 2:
                return "VIDEO";
            case 3:
                return "PRO_CONTENT";
            default:
                // Any other value, such as 0 or 4, throws instead of getting a name.
                throw new IllegalArgumentException("No Go Pro source " + source);
        }
    }
}
