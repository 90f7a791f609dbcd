// Stand-in for Room's InvalidationTracker.Observer: a remote one forwards to other processes and is not told of their changes.
package n1;

public abstract class n_2 {
    public boolean isRemote() {
        return false;
    }
}
