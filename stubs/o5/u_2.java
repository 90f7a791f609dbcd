// Stand-in for ExoPlayer's NetworkTypeObserver under the name the first commit uses: the served observer it stands for.
package o5;

import com.google.android.exoplayer2.util.NetworkTypeObserver;

public final class u_2 {
    public final NetworkTypeObserver observer;

    public u_2(NetworkTypeObserver observer) {
        this.observer = observer;
    }

    /** getNetworkType. */
    public int c() {
        return observer.getNetworkType();
    }
}
