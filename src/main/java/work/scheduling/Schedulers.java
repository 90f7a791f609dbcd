/*
 * Picks eligible work specs from the database and hands them to a list of schedulers. Within one
 * transaction it fetches a limited batch and the full eligible set, and marks each batch spec as
 * scheduled. After the transaction ends, schedulers whose canSchedule returns true get the batch
 * and the others get the full set. A null or empty scheduler list returns before the database is
 * touched.
 */
package work.scheduling;

import android.os.Build;

import androidx.work.Configuration;
import androidx.work.Logger;
import androidx.work.impl.WorkDatabase;

import java.util.List;

public abstract class Schedulers {
    public static final String TAG = Logger.tagWithPrefix("Schedulers");

    public static void schedule(Configuration configuration, WorkDatabase workDatabase, List schedulers) {
        int i;
        List<model.WorkSpec> allEligibleWorkSpecs;
        List<model.WorkSpec> list;
        model.WorkSpec[] array = null;
        if (schedulers == null || schedulers.size() == 0) {
            return;
        }
        model.WorkSpecDao workSpecDao = workDatabase.workSpecDao();
        workDatabase.beginTransaction();
        try {
            // On SDK 23 only half the value is passed to workSpecDao.getEligibleWorkForScheduling, e.g. 20 becomes 10.
            if (Build.VERSION.SDK_INT == 23) {
                i = configuration.maxSchedulerLimit / 2;
            } else {
                i = configuration.maxSchedulerLimit;
            }
            list = workSpecDao.getEligibleWorkForScheduling(i);
            allEligibleWorkSpecs = workSpecDao.getAllEligibleWorkSpecsForScheduling();
            if (list.size() > 0) {
                // One timestamp is taken for the whole batch, so every spec marked in this pass
                // shares the same scheduled time.
                long timeInMillis = System.currentTimeMillis();
                for (model.WorkSpec workSpec : list) {
                    workSpecDao.markWorkSpecScheduled(workSpec.id, timeInMillis);
                }
            }
            // The marks commit only if every call succeeded. An exception makes endTransaction
            // roll back and then propagates, so no scheduler is called.
            workDatabase.setTransactionSuccessful();
        } finally {
            workDatabase.endTransaction();
        }
        if (list.size() > 0) {
            array = list.toArray(new model.WorkSpec[list.size()]);
            for (Scheduler next : (List<Scheduler>) schedulers) {
                if (next.canSchedule()) {
                    next.schedule(array);
                }
            }
        }
        // Schedulers reporting false get every spec from workSpecDao.getAllEligibleWorkSpecsForScheduling instead.
        if (allEligibleWorkSpecs.size() > 0) {
            model.WorkSpec[] array2 = allEligibleWorkSpecs.toArray(new model.WorkSpec[allEligibleWorkSpecs.size()]);
            for (Scheduler next2 : (List<Scheduler>) schedulers) {
                if (!next2.canSchedule()) {
                    next2.schedule(array2);
                }
            }
        }
    }
}
