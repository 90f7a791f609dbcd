// Stand-in for Kotlin's EmptySet (internal there).
package collect;

import java.util.Collections;
import java.util.Set;

public final class EmptyTableSet {
    public static final Set INSTANCE = Collections.emptySet();

    private EmptyTableSet() {
    }
}
