/*
 * Two empty Action lambdas, kept as separate constants for the filter's initial callback and for
 * the one used during applySettings.
 */
package functions;

/** The photo editor's do-nothing change callbacks. */
public final class NoOpActions {
    /** The filter's callback until a screen draws it. */
    public static final Action INITIAL = () -> {
    };
    /** The callback while applySettings moves the sliders. */
    public static final Action DURING_APPLY = () -> {
    };

    private NoOpActions() {
    }
}
