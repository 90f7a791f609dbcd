/*
 * Supplies an activity's default view-model creation extras lazily, as the extras argument a
 * ViewModelLazy takes, so the extras are read only when the model is first requested. invoke and
 * creationExtras both switch on mode, but every branch returns
 * owner.getDefaultViewModelCreationExtras(), so mode never changes the result.
 */
package app.editor;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.viewmodel.CreationExtras;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class CreationExtrasProvider extends Lambda implements Function0 {
    public final int mode;
    public final ComponentActivity owner;

    public CreationExtrasProvider(ComponentActivity owner, int mode) {
        // Arity 0: invoke takes no arguments.
        super(0);
        this.mode = mode;
        this.owner = owner;
    }

    /**
     * The extras are not stored in this object. Each call asks the owner again.
     */
    public final CreationExtras creationExtras() {
        int mode = this.mode;
        ComponentActivity owner = this.owner;
        switch (mode) {
            case 0:
                return owner.getDefaultViewModelCreationExtras();
            case 1:
                return owner.getDefaultViewModelCreationExtras();
            case 2:
                return owner.getDefaultViewModelCreationExtras();
            case 3:
                return owner.getDefaultViewModelCreationExtras();
            default:
                return owner.getDefaultViewModelCreationExtras();
        }
    }

    @Override
    public final Object invoke() {
        switch (this.mode) {
            case 0:
                return creationExtras();
            case 1:
                return creationExtras();
            case 2:
                return creationExtras();
            case 3:
                return creationExtras();
            default:
                return creationExtras();
        }
    }
}
