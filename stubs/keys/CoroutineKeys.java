// Stand-in for the key of kotlinx.coroutines' Job (Job.Key) as its flow context check names it.
package keys;

import coroutines.Key;

public final class CoroutineKeys {
    /** The key jobs are kept under in a context. */
    public static final Key FLOW_KEY = new Key() {
    };

    private CoroutineKeys() {
    }
}
