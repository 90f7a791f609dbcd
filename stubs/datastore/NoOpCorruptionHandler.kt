// Stand-in for androidx.datastore's NoOpCorruptionHandler: corruption is not handled, the read error stands.
package datastore

class NoOpCorruptionHandler
