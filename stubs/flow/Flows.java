// Stand-in for a Mobile Ads SDK provider over a set (kinds 21 and 23); ads load nothing in this build.
package flow;

import com.google.android.gms.internal.ads.SetFactory;
import com.google.android.gms.internal.ads.Provider;

public final class Flows {
    private Flows() {
    }

    public static Object fromSet(SetFactory set, int kind) {
        return (Provider) () -> {
            throw new UnsupportedOperationException("Mobile Ads SDK components are not part of this build");
        };
    }
}
