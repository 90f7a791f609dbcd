// Stand-in for androidx.datastore's MutablePreferences: a map of preference values.
package datastore

class MutablePreferences(
    @JvmField val preferencesMap: MutableMap<Any?, Any?>,
    /** True when the preferences may be changed only while the store writes them. */
    @JvmField val startFrozen: Boolean,
) : Preferences()
