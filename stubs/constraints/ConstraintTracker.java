// Stand-in for WorkManager's ConstraintTracker: holds the current state and tells its listeners when it changes.
package constraints;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import app.core.MultiHolder;
import app.internal.TaskRunnable;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public abstract class ConstraintTracker {
    public final Context appContext;
    public final MultiHolder taskExecutor;
    /** Listeners (WorkManager constraint controllers) told of each new state. */
    public final List<ConstraintController> listeners = new ArrayList<>();
    /** The current state (currentState). */
    public Object e;

    public ConstraintTracker(Context context, MultiHolder taskExecutor) {
        this.appContext = context.getApplicationContext();
        this.taskExecutor = taskExecutor;
    }

    /** Keeps a changed state and hands it to a copy of the listener list on the main thread. */
    public void onStateChanged(Object state) {
        if (Objects.equals(e, state)) {
            return;
        }
        e = state;
        // WorkManager takes a lock and uses taskExecutor's main-thread executor here; this stub
        // takes no lock and posts through a Handler.
        new Handler(Looper.getMainLooper()).post(new TaskRunnable(new ArrayList<>(listeners), 7, this));
    }
}
