// Stand-in for kotlinx.coroutines' MutexImpl under the name the code uses; unlocking goes to the real Mutex.
package zb

import kotlinx.coroutines.sync.Mutex

class d_2(val mutex: Mutex) {
    /** Releases the lock held by [owner]. */
    fun e(owner: Any?) = mutex.unlock(owner)
}
