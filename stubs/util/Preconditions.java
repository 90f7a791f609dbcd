// Stand-in for static helpers R8 merged into one class: Kotlin's Result failure and Dagger's presized list and empty set provider.
package util;

import com.google.android.gms.internal.ads.kb1;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class Preconditions {
    /** A provider of the empty set. */
    public static final kb1 emptyProvider = Collections::emptySet;

    private Preconditions() {
    }

    /** A failed Kotlin Result holding {@code error} (createFailure). */
    public static Object failure(Throwable error) {
        return kotlin.ResultKt.createFailure(error);
    }

    public static List newList(int expectedSize) {
        return new ArrayList(expectedSize);
    }
}
