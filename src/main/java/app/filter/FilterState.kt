package app.filter

import androidx.lifecycle.ViewModel

/** What is chosen in the strips of a screen, kept across configuration changes. */
class FilterState : ViewModel() {
    /** The chosen preset of the filter strip. */
    @JvmField
    var selectedFavorite: FavoriteItem? = null

    /** The adjustment under the slider in the adjustments strip. */
    @JvmField
    var selectedControl: FilterControl? = null
}
