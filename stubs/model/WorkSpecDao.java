// Stand-in for WorkManager's WorkSpecDao (an interface: this build has no WorkManager database).
package model;

import java.util.List;

public interface WorkSpecDao {
    /** The specs eligible for scheduling, at most {@code limit}. */
    List<WorkSpec> getEligibleWorkForScheduling(int limit);

    /** Every spec eligible for scheduling. */
    List<WorkSpec> getAllEligibleWorkSpecsForScheduling();

    /** Marks the spec as scheduled at {@code startTime}. */
    int markWorkSpecScheduled(String id, long startTime);
}
