/*
 * Forwards changes of a single shared-preference key into a MutableStateFlow. It filters the
 * callback by key, reloads the value through valueLoader and emits it on the given scope.
 */
package requestsigning

import android.content.SharedPreferences

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch

class PreferenceChangeListener<T>(
    val key: String,
    val valueLoader: (SharedPreferences, String?) -> T,
    val scope: CoroutineScope,
    val stateFlow: MutableStateFlow<T>
) : SharedPreferences.OnSharedPreferenceChangeListener {

    override fun onSharedPreferenceChanged(sharedPreferences: SharedPreferences?, preferenceKey: String?) {
        // Any other key, including a null one, returns without loading or emitting.
        if (preferenceKey != key) {
            return
        }
        val value = valueLoader(sharedPreferences!!, preferenceKey)
        // The emit is launched on scope because emit suspends and this callback does not.
        scope.launch { stateFlow.emit(value) }
    }
}
