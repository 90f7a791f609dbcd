// Stand-in for Room's InvalidationTracker.Observer (only the type).
package n1;

public abstract class n_2 {
}
