// Stand-in for the Mobile Ads SDK's client singletons (ads load nothing in this build): its logger and version info, unset here.
package parcel;

import com.google.android.gms.internal.ads.DiagnosticLogger;

public final class RuntimeConfig {
    /** Never set: the Mobile Ads SDK is not initialised in this build. */
    public static RuntimeConfig instance;

    public final DiagnosticLogger logger;
    public final Info info;

    public RuntimeConfig(DiagnosticLogger logger, Info info) {
        this.logger = logger;
        this.info = info;
    }

    public static final class Info {
        /** The SDK version string. */
        public final String name;

        public Info(String name) {
            this.name = name;
        }
    }
}
