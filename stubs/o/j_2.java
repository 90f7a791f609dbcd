// Stand-in for androidx.concurrent's CallbackToFutureAdapter.Completer: its tag, its future, its cancellation future and whether a result was attempted.
package o;

public final class j_2 {
    public Object a;
    public SafeFuture b;
    public Object c;
    public boolean d;

    /** The future handed to the caller; E is the future that takes the result. */
    public static final class SafeFuture {
        public final l2.j_2 E = new l2.j_2();
    }
}
