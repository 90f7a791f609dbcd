/*
 * Builds one FilterEditor on the first read of filterControlLazy, from the shared filter library
 * and the app's resources, and returns that same editor afterwards.
 */
package state

import androidx.lifecycle.ViewModel
import app.filter.FilterEditor
import app.uri.FragmentHelper

/** Holds the photo editor's filter, so it outlives configuration changes. */
class EditorViewModel : ViewModel() {
    @JvmField
    val filterControlLazy: Lazy<FilterEditor> = lazy {
        FilterEditor(FragmentHelper.filterLibrary(), FragmentHelper.getContext().resources)
    }
}
