// Stand-in for the key kotlinx.coroutines' flow context check compares (Job's key) under the name the code uses.
package keys;

import kotlin.coroutines.CoroutineContext;

import kotlinx.coroutines.Job;

public final class CoroutineKeys {
    public static final CoroutineContext.Key<?> FLOW_KEY = Job.Key;

    private CoroutineKeys() {
    }
}
