// Stand-in for ExoPlayer's NetworkTypeObserver.Listener under the name the first commit uses.
package n5;

public interface n_2 {
    /** onNetworkTypeChanged. */
    void a(int networkType);
}
