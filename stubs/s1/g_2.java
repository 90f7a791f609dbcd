// Stand-in for androidx.sqlite's FrameworkSQLiteOpenHelper: keeps what it was made with; androidx.sqlite is not in this build, so it opens no database.
package s1;

import android.content.Context;

import r1.c_2;
import r1.f_2;

public final class g_2 implements f_2 {
    public final Context context;
    public final String name;
    public final c_2 callback;
    public final boolean useNoBackupDirectory;
    public final boolean allowDataLossOnRecovery;

    public g_2(Context context, String name, c_2 callback, boolean useNoBackupDirectory, boolean allowDataLossOnRecovery) {
        this.context = context;
        this.name = name;
        this.callback = callback;
        this.useNoBackupDirectory = useNoBackupDirectory;
        this.allowDataLossOnRecovery = allowDataLossOnRecovery;
    }

    @Override
    public sqlite.SqliteDatabase getWritableDatabase() {
        throw new UnsupportedOperationException("androidx.sqlite is not part of this build");
    }
}
