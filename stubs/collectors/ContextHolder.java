// Stand-in for kotlinx.coroutines' SafeCollector as its context check reads it: the context it collects in.
package collectors;

import kotlin.coroutines.CoroutineContext;

public final class ContextHolder {
    public final CoroutineContext context;

    public ContextHolder(CoroutineContext context) {
        this.context = context;
    }
}
