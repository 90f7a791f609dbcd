// Stand-in for androidx.datastore's Preferences (only the type: DataStore is not in this build).
package datastore

abstract class Preferences
