// Stand-in for androidx.sqlite's FrameworkSQLiteOpenHelper: keeps what it was made with; androidx.sqlite is not in this build, so it opens no database.
package sqlite;

import android.content.Context;

import androidx.sqlite.db.SupportSQLiteOpenHelper;

public final class FrameworkSQLiteOpenHelper implements SupportSQLiteOpenHelper {
    public final Context context;
    public final String name;
    public final SupportSQLiteOpenHelper.Callback callback;
    public final boolean useNoBackupDirectory;
    public final boolean allowDataLossOnRecovery;

    public FrameworkSQLiteOpenHelper(Context context, String name, SupportSQLiteOpenHelper.Callback callback, boolean useNoBackupDirectory, boolean allowDataLossOnRecovery) {
        this.context = context;
        this.name = name;
        this.callback = callback;
        this.useNoBackupDirectory = useNoBackupDirectory;
        this.allowDataLossOnRecovery = allowDataLossOnRecovery;
    }

    /**
     * Always throws in this stub; androidx.sqlite's helper opens or creates the named database
     * instead.
     */
    @Override
    public SqliteDatabase getWritableDatabase() {
        throw new UnsupportedOperationException("androidx.sqlite is not part of this build");
    }
}
