// Stand-in for androidx.concurrent's CallbackToFutureAdapter (not linked here): its Completer with the
// tag, the future it completes, the cancellation future, and whether a result was attempted.
package androidx.concurrent.futures;

import com.google.common.util.concurrent.SettableFuture;

public final class CallbackToFutureAdapter {
    private CallbackToFutureAdapter() {
    }

    public static final class Completer {
        public Object tag;
        public SafeFuture safeFuture;
        public Object cancellationFuture;
        public boolean attemptedSetting;
    }

    /** The future handed out: its delegate (Guava's SettableFuture) completes once with a value, a failure or a cancellation. */
    public static final class SafeFuture {
        public final SettableFuture<Object> delegate = SettableFuture.create();
    }
}
