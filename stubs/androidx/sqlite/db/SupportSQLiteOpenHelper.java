// Stand-in for androidx.sqlite's SupportSQLiteOpenHelper (androidx.sqlite is not in this build), with its factory, configuration and callback.
package androidx.sqlite.db;

import android.content.Context;

public interface SupportSQLiteOpenHelper {
    /** Opens the database for writing, creating or upgrading it first if needed. */
    sqlite.SqliteDatabase getWritableDatabase();

    /** Creates an open helper for a configuration. */
    interface Factory {
        SupportSQLiteOpenHelper create(Configuration configuration);
    }

    /** The context, database name and callback of an open helper. */
    final class Configuration {
        public final Context context;
        public final String databaseName;
        public final Callback openCallback;

        /**
         * androidx.sqlite's configuration also carries useNoBackupDirectory and
         * allowDataLossOnRecovery; this one does not.
         */
        public Configuration(Context context, String name, Callback callback) {
            this.context = context;
            this.databaseName = name;
            this.openCallback = callback;
        }
    }

    /** Told when the database is created, upgraded or opened (only the type). */
    abstract class Callback {
    }
}
