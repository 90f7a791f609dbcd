// Stand-in for WorkManager's WorkForegroundRunnable: its own future and the worker whose foreground info it asks for.
package k2;

import androidx.work.ListenableWorker;

public final class r_2 {
    public final l2.j_2 D = new l2.j_2();
    public final ListenableWorker G;

    public r_2(ListenableWorker worker) {
        this.G = worker;
    }
}
