// Stand-in for kotlinx-coroutines-android's internal HandlerContext: the handler it dispatches to.
package tb;

import android.os.Handler;

public final class c_2 {
    public final Handler F;

    public c_2(Handler handler) {
        this.F = handler;
    }
}
