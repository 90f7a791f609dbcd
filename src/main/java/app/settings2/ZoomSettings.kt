package app.settings2

import android.content.Context
import app.client.PreferenceClient
import app.config.ZoomConfig
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import r0.j0_2
import r0.x_2

/**
 * Reads the zoom value from a primary source and falls back to a second source.
 */
class ZoomSettings(
    context: Context,
    preferenceDispatcher: CoroutineContext,
    repositoryDispatcher: CoroutineContext,
    zoomConfig: ZoomConfig,
    preferenceClient: PreferenceClient,
) {

    private val primarySource: ZoomSource
    private val fallbackSource: ZoomSource

    companion object {
        /**
         * Held in the companion, so every ZoomSettings instance in the process shares one store.
         * SupervisorJob keeps one failed child from cancelling the store's scope.
         */
        private val settingsStore =
            t0.c_2(
                t0.a_2.F,
                CoroutineScope(Dispatchers.IO + SupervisorJob()),
            )
    }

    init {
        val localSource = PreferenceZoomSource(context)
        val preferenceProvider = PreferenceProvider(preferenceClient, preferenceDispatcher)

        // Lazily creates the shared store once, guarded by the delegate's lock.
        val dataStore = settingsStore.e ?: synchronized(settingsStore.d) {
            // Checked again under the lock because another thread may have created the store
            // between the unlocked read and getting the lock. Without this check, two stores could
            // be made.
            if (settingsStore.e == null) {
                // The static store keeps the application context, never the caller's context, so a
                // short-lived context is not held for the life of the process.
                val applicationContext = context.applicationContext
                val migrations = settingsStore.b(applicationContext) as List<*>
                val scope = settingsStore.c
                val produceFile = t0.b_2(0, applicationContext, settingsStore)
                val storage = x_2(1, produceFile)
                val corruptionHandler = x7.e_2()
                val initializers = listOf(r0.c_2(migrations, null))
                settingsStore.e = u0.c_2(j0_2(storage, initializers, corruptionHandler, scope))
            }
            settingsStore.e!!
        }

        fallbackSource =
            ZoomPreferenceRepository(
                repositoryDispatcher,
                zoomConfig,
                preferenceClient,
                preferenceProvider,
                dataStore,
            )
        primarySource = localSource
    }

    /**
     * Returns the first value within 0..1 from the primary source, then the fallback source,
     * otherwise 1.0.
     */
    val zoomLevel: Double
        get() {
            val primaryZoom = primarySource.currentZoom()
            // Null or out-of-range values fall through to the fallback. For example, 1.5 is
            // skipped, while 0.0 and 1.0 are accepted.
            if (primaryZoom != null && primaryZoom in 0.0..1.0) {
                return primaryZoom.toDouble()
            }

            val fallbackZoom = fallbackSource.currentZoom()
            if (fallbackZoom != null && fallbackZoom in 0.0..1.0) {
                return fallbackZoom.toDouble()
            }

            // Used when neither source has a value within 0..1.
            return 1.0
        }

    suspend fun initializeSettings() {
        // Runs in order, primary first. If loading the primary throws, the fallback is never
        // loaded.
        primarySource.loadZoom()
        fallbackSource.loadZoom()
    }
}
