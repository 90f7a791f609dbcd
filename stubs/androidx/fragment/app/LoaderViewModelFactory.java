// Stand-in for the ViewModelProvider.Factory that androidx.fragment and androidx.loader share; kind 1 is androidx.loader's
// LoaderViewModel factory.
package androidx.fragment.app;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import app.viewmodel.ViewModelStoreHolder;

public final class LoaderViewModelFactory implements ViewModelProvider.Factory {
    public final int kind;

    public LoaderViewModelFactory(int kind) {
        this.kind = kind;
    }

    @Override
    public <T extends ViewModel> T create(Class<T> modelClass) {
        if (kind == 1) {
            // Kind 1 gives a ViewModelStoreHolder here, not androidx.loader's LoaderViewModel.
            return modelClass.cast(new ViewModelStoreHolder());
        }
        throw new IllegalArgumentException("No view model factory of kind " + kind);
    }
}
