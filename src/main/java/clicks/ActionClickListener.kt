/*
 * Adapts a Kotlin function to View.OnClickListener, dropping both the view and the function's
 * result.
 */
package clicks

import android.view.View

/** A click runs the action; the clicked view is not needed. */
class ActionClickListener(private val action: () -> Any?) : View.OnClickListener {
    override fun onClick(view: View) {
        action()
    }
}
