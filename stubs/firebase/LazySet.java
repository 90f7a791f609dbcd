// Stand-in for Firebase components' LazySet: providers kept until first use, then their values.
package firebase;

import java.util.Set;

public final class LazySet {
    public final Set<Provider> providers;
    /** Null until the set is first read. */
    public volatile Set<Object> actualSet;

    public LazySet(Set<Provider> providers) {
        this.providers = providers;
    }
}
