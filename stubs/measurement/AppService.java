// Stand-in for Google's measurement service object as its background step uses it (Firebase Analytics is not in this build).
package measurement;

import android.os.Bundle;

public abstract class AppService {
    /** True once the app went to the background. */
    public boolean backgrounded;
    public media.Scheduler scheduler;

    /** Throws unless called on the service's worker thread. */
    public abstract void checkThread();

    public abstract Logger logger();

    public abstract Preferences preferences();

    public abstract Config config();

    public abstract Events events();

    public abstract static class Preferences {
        public final Flag backgroundFlag;

        protected Preferences(Flag backgroundFlag) {
            this.backgroundFlag = backgroundFlag;
        }
    }

    /** A stored boolean preference. */
    public interface Flag {
        void set(boolean value);
    }

    public interface Config {
        boolean isRestricted();

        boolean isEnabled(String appId, Object flag);
    }

    public interface Events {
        void logEvent(long timestampMillis, Bundle params, String origin, String name);
    }
}
