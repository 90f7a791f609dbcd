// Stand-in for Firebase's DelegatingScheduledFuture.Completer: the future a scheduled callable completes.
package firebase;

public final class Completer {
    public final DelegatingScheduledFuture scheduledFuture;

    public Completer(DelegatingScheduledFuture future) {
        this.scheduledFuture = future;
    }
}
