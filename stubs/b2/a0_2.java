// Stand-in for WorkManager's WorkerWrapper: the future of the work's result.
package b2;

public final class a0_2 {
    public final l2.j_2 T = new l2.j_2();
}
