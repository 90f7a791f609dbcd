// Stand-in for a Mobile Ads SDK internal: Dagger's DaggerCollections (ads load nothing in this build).
package com.google.android.gms.internal.ads;

import java.util.ArrayList;
import java.util.List;

public final class DaggerCollections {
    private DaggerCollections() {
    }

    /** A list with room for {@code expectedSize} entries. */
    public static List presizedList(int expectedSize) {
        // A size of zero still gives a new ArrayList here, where Dagger returns emptyList.
        return new ArrayList(expectedSize);
    }
}
