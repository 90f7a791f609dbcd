// Stand-in for WorkManager's RunnableScheduler (only the type: DelayedWorkTracker keeps one).
package work;

public interface WorkScheduler {
}
