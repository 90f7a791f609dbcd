// Stand-in for androidx.datastore's default produceMigrations of a preferences DataStore: no migrations.
package t0

import android.content.Context

class a_2 : (Context) -> List<Any?> {
    override fun invoke(context: Context): List<Any?> = emptyList()

    companion object {
        @JvmField
        val F = a_2()
    }
}
