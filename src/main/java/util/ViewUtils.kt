package util

import android.content.Context
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import app.anim.ViewAnimations

/** View look-ups and list layouts of the screens. */
object ViewUtils {
    /** The view with this id among root's descendants, or null. */
    @JvmStatic
    fun findChildViewById(root: View, id: Int): View? = ViewAnimations.findChildViewById(root, id)

    /** The filter strip scrolls sideways. */
    @JvmStatic
    fun filterLayoutManager(context: Context) = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
}
