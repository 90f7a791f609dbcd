// Stand-in for androidx.profileinstaller's background profile write (kind 0): profileinstaller and its profile are not in this build.
package profile;

import android.content.Context;

public final class BackgroundWrite implements Runnable {
    public final Context context;
    public final int kind;

    public BackgroundWrite(Context context, int kind) {
        this.context = context;
        this.kind = kind;
    }

    /** There is no baseline profile in this build, so there is nothing to write. */
    @Override
    public void run() {
    }
}
