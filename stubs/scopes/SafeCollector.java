// Stand-in for kotlinx.coroutines' ScopeCoroutine (internal there): a scope's job, which the flow context check climbs past.
package scopes;

import jobs.ChildRegistry;

public abstract class SafeCollector extends ChildRegistry implements kotlin.coroutines.CoroutineContext {
}
