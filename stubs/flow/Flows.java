// Stand-in for a Mobile Ads SDK provider over a set (kinds 21 and 23); ads load nothing in this build.
package flow;

import com.google.android.gms.internal.ads.ib1;
import com.google.android.gms.internal.ads.kb1;

public final class Flows {
    private Flows() {
    }

    public static Object fromSet(ib1 set, int kind) {
        return (kb1) () -> {
            throw new UnsupportedOperationException("Mobile Ads SDK components are not part of this build");
        };
    }
}
