// Stand-in for androidx.lifecycle LiveData's postValue hand-off (its lock, pending value and setValue are package-private in lifecycle).
package lifecycle;

public class LiveData {
    /** Marks that no value is pending. */
    public static final Object k_3 = new Object();

    /** Guards f. */
    public final Object a = new Object();
    /** The value posted from another thread, or k_3. */
    public volatile Object f = k_3;
    /** The current value. */
    public volatile Object data;

    /** Sets the current value (setValue). */
    public void e(Object value) {
        data = value;
    }
}
