// Stand-in for WorkManager's ConstraintController: the last state it saw and its callback.
package constraints;

public abstract class ConstraintController {
    /** The last state handed to this controller. */
    public Object currentValue;
    /** The callback told of constraint changes (callback). */
    public Object e;

    /** Re-evaluates the constraint for {@code callback} with the new {@code state}. */
    public abstract void updateCallback(Object callback, Object state);
}
