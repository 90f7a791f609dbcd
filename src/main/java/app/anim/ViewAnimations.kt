/*
 * View helpers shared by the screens: a fading show or hide for popups, a smooth scroll for lists,
 * and a view look-up that starts at the root's children.
 */
package app.anim

import android.content.Context
import android.transition.Fade
import android.transition.TransitionManager
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView

/** Popup and list motion shared by the screens. */
object ViewAnimations {
    /** Shows or hides a popup inside its parent with a fade. */
    @JvmStatic
    fun animateVisibility(popup: View, parent: ViewGroup, show: Boolean) {
        // The transition has to begin before the visibility changes, so the parent records the old
        // state and can fade the popup in or out.
        TransitionManager.beginDelayedTransition(parent, Fade())
        popup.visibility = if (show) View.VISIBLE else View.GONE
    }

    /** Brings the item at the adapter position into view. */
    @JvmStatic
    fun scrollToItem(context: Context, list: RecyclerView, position: Int) {
        list.smoothScrollToPosition(position)
    }

    /** The first view with this id among the root's children and their descendants (a view binding's look-up). */
    @JvmStatic
    fun findChildViewById(root: View, id: Int): View? {
        // A plain view has no children, so it gives null. The root itself is never matched,
        // because the search starts at each of its children.
        if (root !is ViewGroup) return null
        for (i in 0 until root.childCount) {
            val view = root.getChildAt(i).findViewById<View>(id)
            if (view != null) return view
        }
        return null
    }
}
