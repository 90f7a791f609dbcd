// Stand-in for kotlinx.coroutines' internal SafeCollector: a collector that keeps the context it collects in.
package scopes;

import jobs.CoroutineContext;

import collectors.ContextHolder;

public abstract class SafeCollector extends ContextHolder implements CoroutineContext {
    protected SafeCollector(CoroutineContext context) {
        super(context);
    }
}
