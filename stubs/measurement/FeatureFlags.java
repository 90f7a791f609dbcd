// Stand-in for the feature flags of Google's measurement library.
package measurement;

public final class FeatureFlags {
    public static final Object LOG_BACKGROUND_TIME = new Object();

    private FeatureFlags() {
    }
}
