// Stand-in for play-services-tasks' Task under the names the code calls; it wraps the real task.
package tasks;

import com.google.android.gms.tasks.OnFailureListener;

import java.util.concurrent.Executor;

public final class Task implements Optional {
    public final com.google.android.gms.tasks.Task<?> task;

    public Task(com.google.android.gms.tasks.Task<?> task) {
        this.task = task;
    }

    /** Adds a failure listener run on {@code executor} (addOnFailureListener). */
    public Task addListener(Executor executor, OnFailureListener listener) {
        task.addOnFailureListener(executor, listener);
        return this;
    }

    /** True once the task succeeded (isSuccessful). */
    @Override
    public boolean isPresent() {
        return task.isSuccessful();
    }

    /** The task's result (getResult). */
    @Override
    public Object get() {
        return task.getResult();
    }
}
