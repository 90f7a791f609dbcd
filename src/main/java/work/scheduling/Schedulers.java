package work.scheduling;

import android.os.Build;

import androidx.work.impl.WorkDatabase;

import java.util.List;

public abstract class Schedulers {
    public static final String TAG = a2.q.f("Schedulers");

    public static void schedule(a2.b_2 configuration, WorkDatabase workDatabase, List schedulers) {
        int i;
        List<j2.q> allEligibleWorkSpecs;
        List<j2.q> list;
        j2.q[] array = null;
        // A null or empty scheduler list returns before the database is read or written.
        if (schedulers == null || schedulers.size() == 0) {
            return;
        }
        j2.s_2 workSpecDao = workDatabase.workSpecDao();
        workDatabase.beginTransaction();
        try {
            // On SDK 23 only half the value is passed to workSpecDao.b, e.g. 20 becomes 10.
            if (Build.VERSION.SDK_INT == 23) {
                i = configuration.h / 2;
            } else {
                i = configuration.h;
            }
            list = workSpecDao.b(i);
            allEligibleWorkSpecs = workSpecDao.a();
            if (list.size() > 0) {
                // Every fetched spec is stamped with the same time, inside the transaction, so the
                // reads and stamps commit together.
                long timeInMillis = System.currentTimeMillis();
                for (j2.q workSpec : list) {
                    workSpecDao.l(workSpec.a, timeInMillis);
                }
            }
            workDatabase.setTransactionSuccessful();
        } finally {
            workDatabase.endTransaction();
        }
        // Dispatch runs only after the transaction has ended. Only schedulers whose canSchedule is
        // true get the stamped list.
        if (list.size() > 0) {
            array = list.toArray(new j2.q[list.size()]);
            for (Scheduler next : (List<Scheduler>) schedulers) {
                if (next.canSchedule()) {
                    next.schedule(array);
                }
            }
        }
        // Schedulers reporting false get every spec from workSpecDao.a instead.
        if (allEligibleWorkSpecs.size() > 0) {
            j2.q[] array2 = allEligibleWorkSpecs.toArray(new j2.q[allEligibleWorkSpecs.size()]);
            for (Scheduler next2 : (List<Scheduler>) schedulers) {
                if (!next2.canSchedule()) {
                    next2.schedule(array2);
                }
            }
        }
    }
}
