// Stand-in for androidx.datastore's default produceMigrations of a preferences DataStore: no migrations.
package datastore

import android.content.Context

class NoMigrations : (Context) -> List<Any?> {
    override fun invoke(context: Context): List<Any?> = emptyList()

    companion object {
        @JvmField
        val INSTANCE = NoMigrations()
    }
}
