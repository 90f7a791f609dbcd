// Stand-in for androidx.datastore's MutablePreferences: a map of preference values.
package u0

class a_2(
    @JvmField val a: MutableMap<Any?, Any?>,
    /** True when the preferences may be changed only while the store writes them. */
    @JvmField val b: Boolean,
) : f_2()
