// Stand-in for androidx.lifecycle LiveData's postValue hand-off (its lock, pending value and setValue are package-private in lifecycle).
package lifecycle;

public class LiveData {
    /** Marks that no value is pending. */
    public static final Object NOT_SET = new Object();

    /** Guards f. */
    public final Object a = new Object();
    /** The value posted from another thread, or NOT_SET. */
    public volatile Object f = NOT_SET;
    /** The current value. */
    public volatile Object data;

    /** Sets the current value (setValue). */
    public void e(Object value) {
        // Unlike LiveData's setValue, this stub skips the main-thread check and observer dispatch,
        // and only stores the value.
        data = value;
    }
}
