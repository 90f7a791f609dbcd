// Stand-in for androidx.datastore's Preferences (only the type: DataStore is not in this build).
package u0

abstract class f_2
