// Stand-in for WorkManager's WorkSpec (its id).
package model;

public final class WorkSpec {
    public final String id;

    public WorkSpec(String id) {
        this.id = id;
    }
}
