/*
 * Lazily supplies one of the two things a ViewModelLazy needs from an activity: its ViewModelStore
 * or its default view-model factory. invoke dispatches on mode, sending 0, 2, 4, 6 and 8 to the
 * store and 1, 3, 5, 7 and any other value to the factory. Both helpers read from owner at call
 * time. GpuImageViewFactory uses mode 4 for the store and mode 5 for the factory.
 */
package app.editor;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStore;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ViewModelStoreProvider extends Lambda implements Function0 {
    public final int mode;
    public final ComponentActivity owner;

    public ViewModelStoreProvider(ComponentActivity owner, int mode) {
        super(0);
        this.mode = mode;
        this.owner = owner;
    }

    /**
     * Every branch returns the same store; mode only matters in invoke.
     */
    public final ViewModelStore viewModelStore() {
        int mode = this.mode;
        ComponentActivity owner = this.owner;
        switch (mode) {
            case 0:
                return owner.getViewModelStore();
            case 2:
                return owner.getViewModelStore();
            case 4:
                return owner.getViewModelStore();
            case 6:
                return owner.getViewModelStore();
            default:
                return owner.getViewModelStore();
        }
    }

    @Override
    public final Object invoke() {
        switch (this.mode) {
            case 0:
                return viewModelStore();
            case 1:
                return viewModelFactory();
            case 2:
                return viewModelStore();
            case 3:
                return viewModelFactory();
            case 4:
                return viewModelStore();
            case 5:
                return viewModelFactory();
            case 6:
                return viewModelStore();
            case 7:
                return viewModelFactory();
            case 8:
                return viewModelStore();
            default:
                return viewModelFactory();
        }
    }

    /**
     * Every branch returns the same default factory, whatever the mode.
     */
    public final ViewModelProvider.Factory viewModelFactory() {
        int mode = this.mode;
        ComponentActivity owner = this.owner;
        switch (mode) {
            case 1:
                return owner.getDefaultViewModelProviderFactory();
            case 3:
                return owner.getDefaultViewModelProviderFactory();
            case 5:
                return owner.getDefaultViewModelProviderFactory();
            case 7:
                return owner.getDefaultViewModelProviderFactory();
            default:
                return owner.getDefaultViewModelProviderFactory();
        }
    }
}
