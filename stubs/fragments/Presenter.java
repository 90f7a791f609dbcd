// Stand-in for an unidentified androidx runnable target with pending work.
package fragments;

public interface Presenter {
    void runPending();
}
