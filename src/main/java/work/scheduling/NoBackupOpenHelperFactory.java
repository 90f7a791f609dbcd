/*
 * Creates SQLite open helpers from a configuration's database name and open callback, together
 * with the context held by the factory.
 */
package work.scheduling;

import android.content.Context;

import androidx.sqlite.db.SupportSQLiteOpenHelper;

/**
 * Open helper factory whose helpers keep the database in the no backup directory.
 */
public final class NoBackupOpenHelperFactory implements SupportSQLiteOpenHelper.Factory {
    /**
     * Handed unchanged to every helper that create builds.
     */
    public final Context context;

    public NoBackupOpenHelperFactory(Context context) {
        this.context = context;
    }

    @Override
    public final SupportSQLiteOpenHelper create(SupportSQLiteOpenHelper.Configuration configuration) {
        String name = configuration.databaseName;
        SupportSQLiteOpenHelper.Callback callback = configuration.openCallback;
        // A null or empty name is rejected before any helper is built, so the error surfaces at
        // create time.
        if (name == null || name.length() == 0) {
            throw new IllegalArgumentException("Must set a non-null database name to a configuration that uses the no backup directory."
                    .toString());
        }
        return new sqlite.FrameworkSQLiteOpenHelper(this.context, name, callback, true, true);
    }
}
