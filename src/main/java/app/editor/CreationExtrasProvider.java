package app.editor;

/**
 * Supplies creation extras from the owner. All modes return the same value, so the mode only tells
 * instances apart.
 */
public final class CreationExtrasProvider extends jb.f_2 implements ib.a_2 {
    public final int mode;
    public final androidx.activity.m_2 owner;

    public CreationExtrasProvider(androidx.activity.m_2 owner, int mode) {
        this.mode = mode;
        this.owner = owner;
        super(0);
    }

    public final b1.b_2 creationExtras() {
        int mode = this.mode;
        androidx.activity.m_2 owner = this.owner;
        switch (mode) {
            case 0:
                return owner.d();
            case 1:
                return owner.d();
            case 2:
                return owner.d();
            case 3:
                return owner.d();
            default:
                return owner.d();
        }
    }

    @Override
    public final Object c() {
        // Unknown modes fall to default and get the same result.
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
