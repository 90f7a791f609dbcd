// Stand-in for androidx.datastore's produceFile lambda of a preferences DataStore (its file name is not in this build).
package t0

import android.content.Context
import java.io.File

class b_2(val kind: Int, val context: Context, val delegate: c_2) : () -> File {
    override fun invoke(): File =
        throw UnsupportedOperationException("The DataStore file name is not part of this build")
}
