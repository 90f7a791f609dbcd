// Stand-in for androidx.datastore's DataMigrationInitializer step: the migrations to run before the first read.
package r0

import kotlin.coroutines.Continuation

class c_2(val migrations: List<*>, val completion: Continuation<Any?>?)
