// Stand-in for the cancellation marker of WorkManager's AbstractFuture.
package l2;

public final class a_2 {
    public final boolean wasInterrupted;

    public a_2(boolean wasInterrupted) {
        this.wasInterrupted = wasInterrupted;
    }
}
