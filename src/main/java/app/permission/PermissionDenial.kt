package app.permission

import android.widget.Toast
import app.uri.FragmentHelper
import com.eightbitlab.teo.R

/** Tells the user that a denied permission stopped the action. */
object PermissionDenial {
    @JvmStatic
    fun handle() {
        val context = FragmentHelper.getContext()
        Toast.makeText(context, context.getString(R.string.permission_denied), Toast.LENGTH_LONG).show()
    }
}
