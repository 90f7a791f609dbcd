// Stand-in for androidx.sqlite's SupportSQLiteOpenHelper.Configuration (context, database name, callback).
package r1;

import android.content.Context;

public final class d_2 {
    public final Context a;
    public final String b;
    public final c_2 c;

    public d_2(Context context, String name, c_2 callback) {
        this.a = context;
        this.b = name;
        this.c = callback;
    }
}
