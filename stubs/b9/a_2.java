// Stand-in for Firebase's CustomThreadFactory settings: the thread priority and StrictMode policy of its threads.
package b9;

import android.os.StrictMode;

public final class a_2 {
    public final int c;
    /** Null leaves the thread's policy as it is. */
    public final StrictMode.ThreadPolicy d;

    public a_2(int priority, StrictMode.ThreadPolicy policy) {
        this.c = priority;
        this.d = policy;
    }
}
