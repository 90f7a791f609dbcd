package work.scheduling;

import android.content.Context;

/**
 * Open helper factory whose helpers keep the database in the no backup directory.
 */
public final class NoBackupOpenHelperFactory implements r1.e_2 {
    public final Context context;

    public NoBackupOpenHelperFactory(Context context) {
        this.context = context;
    }

    @Override
    public final r1.f_2 n(r1.d_2 configuration) {
        String name = configuration.b;
        r1.c_2 callback = configuration.c;
        // The database file is placed by its name in the no backup directory, so a null or empty
        // name is rejected before any helper is built.
        if (name == null || name.length() == 0) {
            throw new IllegalArgumentException("Must set a non-null database name to a configuration that uses the no backup directory."
                    .toString());
        }
        return new s1.g_2(this.context, name, callback, true, true);
    }
}
