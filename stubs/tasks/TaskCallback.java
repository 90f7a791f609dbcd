// Stand-in for a listener of play-services-tasks as its completion runnable calls it.
package tasks;

public interface TaskCallback {
    void call();
}
