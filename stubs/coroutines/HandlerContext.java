// Stand-in for kotlinx-coroutines-android's internal HandlerContext: the handler it dispatches to.
package coroutines;

import android.os.Handler;

public final class HandlerContext {
    public final Handler handler;

    public HandlerContext(Handler handler) {
        this.handler = handler;
    }
}
