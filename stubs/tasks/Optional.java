// Stand-in for the view of a play-services-tasks Task as a possibly present result (isSuccessful / getResult).
package tasks;

public interface Optional {
    boolean isPresent();

    Object get();
}
