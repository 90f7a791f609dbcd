// Stand-in for Firebase's DelegatingScheduledFuture.Completer: the future a scheduled callable completes (Guava's SettableFuture).
package firebase;

import com.google.common.util.concurrent.SettableFuture;

public final class Completer {
    public final SettableFuture<Object> scheduledFuture;

    public Completer(SettableFuture<Object> future) {
        this.scheduledFuture = future;
    }
}
