// Stand-in for a listener holder of play-services-tasks: its lock and its listener, null once removed.
package tasks;

public final class TaskCallbackHolder {
    public final Object lock = new Object();
    public Object callback;

    public TaskCallbackHolder(TaskCallback callback) {
        this.callback = callback;
    }
}
