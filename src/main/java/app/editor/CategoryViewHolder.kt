/*
 * View holder for the category label in the filter list, which also wires up the shared categories
 * popup. Tapping the label opens the popup. Tapping one of the popup's five entries calls
 * selectCategory, which rebuilds the adapter's filter list for that style, selects its first entry
 * and animates the popup closed.
 */
package app.editor

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.anim.ViewAnimations
import app.filter.FilterStyle
import app.filter.FavoriteItem
import com.eightbitlab.teo.R

class CategoryViewHolder(
    private val adapter: FilterListAdapter,
    view: View
) : RecyclerView.ViewHolder(view) {

    @JvmField val categoryName: TextView = view.findViewById(R.id.categoryName)
    private var _popupRoot: ViewGroup? = null
    /**
     * The popup is looked up from the adapter's activity on first use and then cached in
     * _popupRoot.
     */
    val popupRoot: ViewGroup get() = _popupRoot ?: (adapter.activity.findViewById<ViewGroup>(R.id.categoriesPopupRoot).also { _popupRoot = it })

    init {
        categoryName.setClipToOutline(true)
        val popup = _popupRoot ?: (adapter.activity.findViewById<ViewGroup>(R.id.categoriesPopupRoot).also { _popupRoot = it })
        popup.setClipToOutline(true)
        popup.findViewById<View>(R.id.categoryAll).setOnClickListener(CategoryClickListener(this, 0))
        popup.findViewById<View>(R.id.categoryPro).setOnClickListener(CategoryClickListener(this, 1))
        popup.findViewById<View>(R.id.categoryTealOrange).setOnClickListener(CategoryClickListener(this, 2))
        popup.findViewById<View>(R.id.categoryTonal).setOnClickListener(CategoryClickListener(this, 3))
        popup.findViewById<View>(R.id.categoryVintage).setOnClickListener(CategoryClickListener(this, 4))
        view.setOnClickListener(CategoryClickListener(this, 5))
    }

    fun selectCategory(category: FilterStyle) {
        adapter.selectedCategory = category
        val availableFilters = adapter.filterProvider
        val newFilters = mutableListOf<FavoriteItem>()

        if (category == FilterStyle.ALL) {
            newFilters.addAll(availableFilters.filters)
        } else {
            // For a style other than ALL, the list starts with ORIGINAL, then favourites, then the
            // remaining presets, keeping only entries of that style. For example, favourites [A
            // tonal, B pro] and presets [B, C tonal] give [ORIGINAL, A, C] for TONAL.
            val userFilters = availableFilters.favorites.value
            val categorisedFilters = availableFilters.presets
            // Presets that are already favourites are not listed a second time
            val allFilters = userFilters + (categorisedFilters subtract userFilters)
            newFilters.add(FavoriteItem.ORIGINAL)
            newFilters.addAll(allFilters.filter { it.style == category })
        }

        adapter.filters = newFilters
        // Index 0 is ORIGINAL for any single style, or the provider's first filter for ALL.
        adapter.nonConfigState.selectedFavorite = newFilters[0]
        adapter.onFilterSelected(adapter.filters[0], adapterPosition)
        adapter.notifyDataSetChanged()
        val popup = popupRoot
        ViewAnimations.animateVisibility(popup, popup.parent as ViewGroup, false)
    }

}
