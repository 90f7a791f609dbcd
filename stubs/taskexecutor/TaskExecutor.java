// Stand-in for WorkManager's TaskExecutor (only the type: app.core.MultiHolder calls none of its methods).
package taskexecutor;

public interface TaskExecutor {
}
