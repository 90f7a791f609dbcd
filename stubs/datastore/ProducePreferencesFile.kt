// Stand-in for androidx.datastore's produceFile lambda of a preferences DataStore (its file name is not in this build).
package datastore

import android.content.Context
import java.io.File

class ProducePreferencesFile(val kind: Int, val context: Context, val delegate: PreferenceDataStoreSingletonDelegate) : () -> File {
    override fun invoke(): File =
        throw UnsupportedOperationException("The DataStore file name is not part of this build")
}
