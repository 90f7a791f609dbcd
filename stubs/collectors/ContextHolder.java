// Stand-in for kotlinx.coroutines' internal SafeCollector context holder: the context a flow collects in.
package collectors;

import jobs.CoroutineContext;

public class ContextHolder {
    public final CoroutineContext context;

    public ContextHolder(CoroutineContext context) {
        this.context = context;
    }
}
