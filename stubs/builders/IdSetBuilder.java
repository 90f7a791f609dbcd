// Stand-in for the set builder of Kotlin's buildSet (kotlin.collections.builders.SetBuilder, internal there).
package builders;

import java.util.LinkedHashSet;

public final class IdSetBuilder extends LinkedHashSet<Integer> {
}
