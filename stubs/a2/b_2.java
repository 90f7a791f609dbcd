// Stand-in for WorkManager's Configuration (its scheduler limit).
package a2;

public final class b_2 {
    /** The most specs handed to schedulers with limited slots at once. */
    public final int h;

    public b_2(int maxSchedulerLimit) {
        this.h = maxSchedulerLimit;
    }
}
