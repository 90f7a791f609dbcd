// Stand-in for kotlinx.coroutines' ChildHandle as its flow context check names it: the parent job it links to.
package jobs;

public interface ChildHandle {
    CoroutineContext getParent();
}
