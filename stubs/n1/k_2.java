// Stand-in for Room's InvalidationTracker.ObserverWrapper under the name TaskRunnable kind 4 uses (only the type; room.TableObserverWrapper is that wrapper).
package n1;

public interface k_2 {
}
