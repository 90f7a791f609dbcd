// Stand-in for Room's MultiInstanceInvalidationClient (Room is not in this build): the tracker it reports to.
package n1;

public final class q {
    public final l_2 b;

    public q(l_2 tracker) {
        this.b = tracker;
    }
}
