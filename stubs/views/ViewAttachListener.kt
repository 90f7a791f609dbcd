// Stand-in for a library listener of views being attached to and detached from a host.
package views

import android.view.View

interface ViewAttachListener {
    fun onViewAttached(view: View)

    fun onViewDetached()
}
