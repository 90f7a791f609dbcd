// Stand-in for Firebase's DelegatingScheduledFuture step: the future a scheduled callable completes.
package q7;

public final class k_2 {
    public final b9.g_2 D;

    public k_2(b9.g_2 future) {
        this.D = future;
    }
}
