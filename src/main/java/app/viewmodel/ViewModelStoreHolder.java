/*
 * Keeps a SparseObjectArray store inside a ViewModel and empties it when onCleared runs. Any
 * remaining entry is first handed to LoaderInfo.fail. A static factory built with argument 1 is
 * shared alongside the store.
 */
package app.viewmodel;

import app.uri.LoaderInfo;

import androidx.fragment.app.LoaderViewModelFactory;
import androidx.lifecycle.ViewModel;

import collection.SparseObjectArray;

public final class ViewModelStoreHolder extends ViewModel {

    public static final LoaderViewModelFactory sharedFactory = new LoaderViewModelFactory(1);
    public final SparseObjectArray store = new SparseObjectArray();

    @Override
    protected final void onCleared() {
        SparseObjectArray store = this.store;
        int i = store.size;
        if (i > 0) {
            // fail() never returns for a stored entry
            LoaderInfo.fail(store.values[0]);
            throw null;
        }
        // Nulls each slot up to the old size so the array drops its references, then sets size to
        // zero so the store reads as empty.
        Object[] values = store.values;
        for (int i2 = 0; i2 < i; i2++) {
            values[i2] = null;
        }
        store.size = 0;
    }
}
