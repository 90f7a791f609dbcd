// Stand-in for kotlinx.coroutines' Mutex under the name the first commit uses: its unlock.
package zb;

public interface d_2 {
    /** unlock by owner. */
    void e(Object owner);
}
