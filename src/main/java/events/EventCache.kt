/*
 * Keeps one process-wide in-memory list of events restored from a Preferences DataStore, where
 * they sit as a single JSON string. init records the store and starts loadEvents on an IO
 * coroutine, which fills the list once.
 */
package events

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.stringPreferencesKey
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import android.content.Context
import kotlinx.coroutines.sync.Mutex
import kotlinx.serialization.json.Json
import pro.obnedor.event_logger.model.Event

object EventCache {
    var dataStore: DataStore<Preferences>? = null

    // Set once the stored events have been read, so they are loaded only once
    @Volatile
    var isLoaded: Boolean = false
    val eventsKey = stringPreferencesKey("events")
    val mutex = Mutex()

    val events = ArrayList<Event>()
    val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)
    val json = Json { ignoreUnknownKeys = true }

    /** Takes the app's events store and reads the stored events in the background. */
    fun init(context: Context, store: DataStore<Preferences>) {
        dataStore = store
        scope.launch { loadEvents() }
    }

    suspend fun loadEvents() {
        if (isLoaded) return
        // Without a store from init, this returns without setting isLoaded, so a later call can
        // still load.
        val currentDataStore = dataStore ?: return

        val state = currentDataStore.data.first()
        val eventStr = state[eventsKey]

        // A missing or empty string leaves the list as it is but still counts as loaded.
        if (!eventStr.isNullOrEmpty()) {
            try {
                val loadedEvents = json.decodeFromString<List<Event>>(eventStr)
                events.clear()
                events.addAll(loadedEvents)
            } catch (e: Exception) {
                // Undecodable JSON leaves an empty list rather than stale data.
                events.clear()
            }
        }
        isLoaded = true
    }
}
