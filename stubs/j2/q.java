// Stand-in for WorkManager's WorkSpec (its id).
package j2;

public final class q {
    public final String a;

    public q(String id) {
        this.a = id;
    }
}
