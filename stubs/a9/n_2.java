// Stand-in for Firebase components' LazySet: providers kept until first use, then their values.
package a9;

import java.util.Set;

public final class n_2 {
    public final Set<w9.c_2> a;
    /** Null until the set is first read. */
    public volatile Set<Object> b;

    public n_2(Set<w9.c_2> providers) {
        this.a = providers;
    }
}
