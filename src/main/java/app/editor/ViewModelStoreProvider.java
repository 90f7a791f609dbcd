package app.editor;

/**
 * Supplier chosen by mode. Even modes 0 to 8 return viewModelStore(). All other modes, including
 * any above 8, return viewModelFactory().
 */
public final class ViewModelStoreProvider extends jb.f_2 implements ib.a_2 {
    public final int mode;
    public final androidx.activity.m_2 owner;

    public ViewModelStoreProvider(androidx.activity.m_2 owner, int mode) {
        this.mode = mode;
        this.owner = owner;
        super(0);
    }

    /**
     * Every branch makes the same call, so the switch changes no result.
     */
    public final androidx.lifecycle.f1_2 viewModelStore() {
        int mode = this.mode;
        androidx.activity.m_2 owner = this.owner;
        switch (mode) {
            case 0:
                return owner.k();
            case 2:
                return owner.k();
            case 4:
                return owner.k();
            case 6:
                return owner.k();
            default:
                return owner.k();
        }
    }

    @Override
    public final Object c() {
        // Modes 9 and 10 both fall to default and return the factory.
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
     * Every branch here also makes the same call.
     */
    public final androidx.lifecycle.h1_2 viewModelFactory() {
        int mode = this.mode;
        androidx.activity.m_2 owner = this.owner;
        switch (mode) {
            case 1:
                return owner.f();
            case 3:
                return owner.f();
            case 5:
                return owner.f();
            case 7:
                return owner.f();
            default:
                return owner.f();
        }
    }
}
