// Stand-in for WorkManager's WorkDatabase (WorkManager is not in this build): its dao and transaction calls.
package androidx.work.impl;

public abstract class WorkDatabase {
    public abstract model.WorkSpecDao workSpecDao();

    public abstract void beginTransaction();

    public abstract void setTransactionSuccessful();

    public abstract void endTransaction();
}
