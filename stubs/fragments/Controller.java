// Stand-in for androidx.fragment's FragmentManager as its commit runnable calls it (execPendingActions is private there).
package fragments;

public interface Controller {
    void executePending();
}
