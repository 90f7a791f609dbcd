// Stand-in for Firebase's CustomThreadFactory settings: the thread priority and StrictMode policy of its threads.
package firebase;

import android.os.StrictMode;

public final class CustomThreadFactory {
    public final int priority;
    /** Null leaves the thread's policy as it is. */
    public final StrictMode.ThreadPolicy threadPolicy;

    public CustomThreadFactory(int priority, StrictMode.ThreadPolicy policy) {
        this.priority = priority;
        this.threadPolicy = policy;
    }
}
