/*
 * Routes a tap to a category holder. Indices 0 to 4 pick a filter style. Any other index, such as
 * the 5 used for the holder's own view, animates the categories popup into view.
 */
package app.editor

import android.view.View
import android.view.ViewGroup
import app.anim.ViewAnimations
import app.filter.FilterStyle

class CategoryClickListener(private val owner: CategoryViewHolder, private val index: Int) : View.OnClickListener {
    override fun onClick(view: View) {
        when (index) {
            0 -> { owner.selectCategory(FilterStyle.ALL) }
            1 -> { owner.selectCategory(FilterStyle.PRO) }
            2 -> { owner.selectCategory(FilterStyle.TEAL_ORANGE) }
            3 -> { owner.selectCategory(FilterStyle.TONAL) }
            4 -> { owner.selectCategory(FilterStyle.VINTAGE) }
            else -> {
                val p = owner.popupRoot
                ViewAnimations.animateVisibility(p, p.parent as ViewGroup, true)
            }
        }
    }
}
