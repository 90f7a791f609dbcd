// Stand-in for WorkManager's WorkSpecDao (an interface: this build has no WorkManager database).
package j2;

import java.util.List;

public interface s_2 {
    /** The specs eligible for scheduling, at most {@code limit}. */
    List<q> b(int limit);

    /** Every spec eligible for scheduling. */
    List<q> a();

    /** Marks the spec as scheduled at {@code startTime}. */
    int l(String id, long startTime);
}
