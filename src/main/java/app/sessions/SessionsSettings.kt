/*
 * Answers a sampling rate between 0 and 1 from two SettingsProvider sources.
 * LocalOverrideSettings, built from the context, is asked first. RemoteSettings is the fallback;
 * it is built on the preference client, a RemoteSettingsFetcher and a preferences DataStore. The
 * companion makes that DataStore at most once per process and hands it to every instance, so all
 * of them share one store and one scope. updateSettings asks both sources to update, and
 * samplingRate asks both sources again on every read.
 */
package app.sessions

import android.content.Context
import app.client.PreferenceClient
import app.config.ZoomConfig
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import datastore.DataStoreImpl
import datastore.FileStorage

/**
 * Reads the zoom value from a primary source and falls back to a second source.
 */
class SessionsSettings(
    context: Context,
    preferenceDispatcher: CoroutineContext,
    repositoryDispatcher: CoroutineContext,
    zoomConfig: ZoomConfig,
    preferenceClient: PreferenceClient,
) {

    /**
     * The local source, whose value wins whenever it lies in 0..1.
     */
    private val primarySource: SettingsProvider
    /**
     * RemoteSettings over the shared DataStore, read only when the primary gives no usable value.
     */
    private val fallbackSource: SettingsProvider

    companion object {
        /**
         * Held in the companion, so every SessionsSettings instance in the process shares one store.
         * SupervisorJob keeps one failed child from cancelling the store's scope.
         */
        private val settingsStore =
            datastore.PreferenceDataStoreSingletonDelegate(
                datastore.NoMigrations.INSTANCE,
                CoroutineScope(Dispatchers.IO + SupervisorJob()),
            )
    }

    init {
        val localSource = LocalOverrideSettings(context)
        val preferenceProvider = RemoteSettingsFetcher(preferenceClient, preferenceDispatcher)

        // Lazily creates the shared store once, guarded by the delegate's lock.
        val dataStore = settingsStore.INSTANCE ?: synchronized(settingsStore.lock) {
            // Checked again under the lock because another thread may have created the store
            // between the unlocked read and getting the lock. Without this check, two stores could
            // be made.
            if (settingsStore.INSTANCE == null) {
                // The static store keeps the application context, never the caller's context, so a
                // short-lived context is not held for the life of the process.
                val applicationContext = context.applicationContext
                val migrations = settingsStore.produceMigrations(applicationContext) as List<*>
                val scope = settingsStore.scope
                val produceFile = datastore.ProducePreferencesFile(0, applicationContext, settingsStore)
                val storage = FileStorage(1, produceFile)
                val corruptionHandler = datastore.NoOpCorruptionHandler()
                // The one initializer applies the list that produceMigrations returned (here from
                // NoMigrations) before the store's first read.
                val initializers = listOf(datastore.DataMigrationInitializer(migrations, null))
                settingsStore.INSTANCE = datastore.PreferenceDataStore(DataStoreImpl(storage, initializers, corruptionHandler, scope))
            }
            // Non-null here, because either this block or an earlier creator set INSTANCE under
            // the same lock.
            settingsStore.INSTANCE!!
        }

        // The fallback gets the repository dispatcher, while the fetcher inside it was given the
        // preference dispatcher.
        fallbackSource =
            RemoteSettings(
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
    val samplingRate: Double
        get() {
            val primaryZoom = primarySource.samplingRate()
            // Null or out-of-range values fall through to the fallback. For example, 1.5 is
            // skipped, while 0.0 and 1.0 are accepted.
            if (primaryZoom != null && primaryZoom in 0.0..1.0) {
                return primaryZoom.toDouble()
            }

            // Reached only when the primary value is null or outside 0..1. For example, a null
            // primary and a fallback of 0.25 give 0.25, while 1.5 from both gives 1.0.
            val fallbackZoom = fallbackSource.samplingRate()
            if (fallbackZoom != null && fallbackZoom in 0.0..1.0) {
                return fallbackZoom.toDouble()
            }

            // Used when neither source has a value within 0..1.
            return 1.0
        }

    suspend fun updateSettings() {
        // Runs in order, primary first. If loading the primary throws, the fallback is never
        // loaded.
        primarySource.updateSettings()
        fallbackSource.updateSettings()
    }
}
