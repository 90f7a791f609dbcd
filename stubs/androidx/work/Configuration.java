// Stand-in for WorkManager's Configuration (its scheduler limit).
package androidx.work;

public final class Configuration {
    /** The most specs handed to schedulers with limited slots at once. */
    public final int maxSchedulerLimit;

    public Configuration(int maxSchedulerLimit) {
        // Any value is kept as given; WorkManager's builder rejects values under 20 and caps them
        // at 50.
        this.maxSchedulerLimit = maxSchedulerLimit;
    }
}
