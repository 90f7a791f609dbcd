// Stand-in for WorkManager's TaskExecutor (only the type; its methods are not in the first commit's app.core.MultiHolder).
package taskexecutor;

public interface TaskExecutor {
}
