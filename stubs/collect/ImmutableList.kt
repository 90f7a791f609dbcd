// Stand-in for Guava's ImmutableList.copyOf under the name app.core.MultiHolder uses, taking a set of any elements: the served copyOf (no null elements).
package collect

object ImmutableList {
    @Suppress("UNCHECKED_CAST")
    fun copyOf(elements: Collection<*>): com.google.common.collect.ImmutableList<Any> =
        com.google.common.collect.ImmutableList.copyOf(elements as Collection<Any>)
}
