/*
 * Runs submitted tasks one after another on a delegate executor. Each task is wrapped in a
 * TaskRunnable that runs it and then calls scheduleNext. Wrappers wait in tasks until the one
 * before them finishes. active holds the wrapper currently handed to the delegate, or null when
 * idle, and execute starts the chain only when it is null. All reads and writes of tasks and
 * active happen under lock.
 */
package app.internal;

import java.util.ArrayDeque;
import java.util.concurrent.Executor;

/**
 * Executor that hands submitted tasks to a delegate executor one at a time, in order.
 */
public final class SerialExecutor implements Executor {

    public final int mode;
    public final Object lock;
    public final ArrayDeque tasks;
    public final Executor delegate;
    /**
     * Non-null from the moment a wrapper is handed to the delegate until scheduleNext finds the
     * queue empty.
     */
    public Runnable active;

    public SerialExecutor(Executor exec) {
        this.mode = 0;
        this.lock = new Object();
        this.tasks = new ArrayDeque<>();
        this.delegate = exec;
    }

    @Override
    public void execute(Runnable task) {
        switch (mode) {
            case 0 -> {
                synchronized (lock) {
                    // Kind 0 makes the wrapper call scheduleNext after the task finishes, even if
                    // the task throws.
                    tasks.add(new TaskRunnable(this, 0, task));
                    // If a task is already active, the new one only waits; the running wrapper's
                    // scheduleNext will pick it up.
                    if (active == null) {
                        scheduleNext();
                    }
                }
            }
            default -> enqueue(task);
        }
    }

    private void enqueue(Runnable command) {
        synchronized (lock) {
            tasks.offer(new TaskRunnable(this, command));
            if (active == null) {
                scheduleNext();
            }
        }
    }

    private void runNext() {
        synchronized (lock) {
            active = (Runnable) tasks.poll();
            if (active != null)
                delegate.execute(active);
        }
    }

    public void scheduleNext() {
        switch (mode) {
            case 0 -> {
                synchronized (lock) {
                    // poll() returns null on an empty queue, which resets active so the next
                    // execute restarts the chain; for example, with A running and B queued, A's
                    // wrapper polls B and hands it on, and after B the poll yields null.
                    active = (Runnable) tasks.poll();
                    if (active != null)
                        delegate.execute(active);
                }
            }
            default -> runNext();
        }
    }
}
