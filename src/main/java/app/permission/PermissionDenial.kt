/*
 * Shows an error toast with the permission_denied text, built on the application context so no
 * activity or view is needed.
 */
package app.permission

import app.uri.FragmentHelper
import com.eightbitlab.teo.R
import toasts.ToastMaker

/** Tells the user that a denied permission stopped the action. */
object PermissionDenial {
    @JvmStatic
    fun handle() {
        val context = FragmentHelper.getContext()
        ToastMaker.error(context, context.getString(R.string.permission_denied)).show()
    }
}
