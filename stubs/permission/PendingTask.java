// Stand-in for a pending request of florent37 RuntimePermission's coroutine extension: the request and the continuation it resumes.
package permission;

import request.Request;

public final class PendingTask {
    public final Request request;
    public final Callback callback;

    public PendingTask(Request request, Callback callback) {
        this.request = request;
        this.callback = callback;
    }

    /** The suspended caller, resumed with the result or a failure. */
    public interface Callback {
        void resume(Object result);
    }
}
