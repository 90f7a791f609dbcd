/*
 * Routes both levels to Timber through one shared instance, so where output goes depends on which
 * Timber trees are planted.
 */
package app.logging

import timber.log.Timber

/** Reports caught exceptions: log() for expected ones (a denied permission), logError() for faults. */
class CrashReporter private constructor() {
    fun log(t: Throwable) = Timber.d(t)

    fun logError(t: Throwable) = Timber.e(t)

    companion object {
        @JvmField
        val shared = CrashReporter()
    }
}
