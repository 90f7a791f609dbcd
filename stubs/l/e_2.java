// Stand-in for the entry iterator of androidx.arch.core's SafeIterableMap under the name TaskRunnable kind 4 uses (only the type; arch.MapEntryIterator is that iterator).
package l;

import java.util.Iterator;
import java.util.Map;

public interface e_2 extends Iterator<Map.Entry> {
}
