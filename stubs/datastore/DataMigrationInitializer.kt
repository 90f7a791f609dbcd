// Stand-in for androidx.datastore's DataMigrationInitializer step: the migrations to run before the first read.
package datastore

import kotlin.coroutines.Continuation

class DataMigrationInitializer(val migrations: List<*>, val completion: Continuation<Any?>?)
