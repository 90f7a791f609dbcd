// Stand-in for WorkManager's ConstraintController: the last state it saw and its callback.
package g2;

public abstract class b_2 {
    /** The last state handed to this controller. */
    public Object d;
    /** The callback told of constraint changes. */
    public Object e;

    /** Re-evaluates the constraint for {@code callback} with the new {@code state}. */
    public abstract void d(Object callback, Object state);
}
