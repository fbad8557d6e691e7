/*
 * Gives every Context a Preferences DataStore file named "events"; the delegate keeps a single
 * instance, with file work on an IO scope under a SupervisorJob.
 */
package events

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.preferencesDataStore
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob

val Context.dataStore: DataStore<Preferences> by preferencesDataStore(
    name = "events",
    scope = CoroutineScope(Dispatchers.IO + SupervisorJob())
)
