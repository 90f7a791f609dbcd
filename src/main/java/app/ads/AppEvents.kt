package app.ads

import kotlinx.coroutines.flow.MutableSharedFlow

/** Events between the ads and the screens. */
object AppEvents {
    /** The reward (its amount) of each rewarded ad that the user watched to the end. */
    @JvmField
    val results = MutableSharedFlow<Int>(extraBufferCapacity = 1)
}
