// Stand-in for the entry iterator of androidx.arch.core's SafeIterableMap.
package arch;

import java.util.Iterator;
import java.util.Map;

/**
 * Only passes calls to the given iterator, unlike SafeIterableMap's own iterators, which keep
 * going when entries are removed during iteration.
 */
public final class MapEntryIterator implements Iterator<Map.Entry> {
    private final Iterator<? extends Map.Entry> entries;

    public MapEntryIterator(Iterator<? extends Map.Entry> entries) {
        this.entries = entries;
    }

    @Override
    public boolean hasNext() {
        return entries.hasNext();
    }

    @Override
    public Map.Entry next() {
        return entries.next();
    }
}
