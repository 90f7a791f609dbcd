// Stand-in for androidx.activity's FullyDrawnReporter (activity 1.7 and later; this build has 1.2.4): whether an activity reported itself fully drawn.
package androidx.activity;

import java.util.Map;
import java.util.WeakHashMap;

/**
 * Nothing here sets b; androidx.activity sets its flag in reportFullyDrawn().
 */
public final class FullyDrawnReporter {
    private static final Map<ComponentActivity, FullyDrawnReporter> REPORTERS = new WeakHashMap<>();

    /** Guards b. */
    public final Object f = new Object();
    /** True once the activity reported itself fully drawn. */
    public boolean b;

    /** The activity's reporter (ComponentActivity.getFullyDrawnReporter() in later versions). */
    public static synchronized FullyDrawnReporter of(ComponentActivity activity) {
        FullyDrawnReporter reporter = REPORTERS.get(activity);
        if (reporter == null) {
            reporter = new FullyDrawnReporter();
            REPORTERS.put(activity, reporter);
        }
        return reporter;
    }
}
