// Stand-in for kotlinx.coroutines' Deferred under the name the first commit uses: its completed value.
package sb;

public interface z_2 {
    /** getCompleted: the value of the completed deferred. */
    Object e();
}
