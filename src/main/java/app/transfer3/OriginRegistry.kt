package app.transfer3

import app.content.Content
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.update

/**
 * Keeps an observable map from origin key to content. Each change builds a new map, so StateFlow
 * collectors see the update. Registering a key a second time replaces the earlier entry, and
 * unregistering an absent key leaves the map as it is.
 */
class OriginRegistry {
    private val originsState = MutableStateFlow<Map<String, Content>>(emptyMap())
    val origins: StateFlow<Map<String, Content>> = originsState

    fun register(content: Content) {
        originsState.update { it + (content.originKey to content) }
    }

    fun unregister(originKey: String) {
        originsState.update { it - originKey }
    }

    fun clear() {
        originsState.value = emptyMap()
    }
}
