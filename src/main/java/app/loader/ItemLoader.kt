/*
 * Keeps the id a screen last asked to open in a state flow that the screen collects.
 */
package app.loader

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlin.coroutines.CoroutineContext

/**
 * Opens items by id for a screen: [state] holds the id last asked for (null before any), which the
 * screen shows and opens.
 */
class ItemLoader(private val scope: CoroutineScope, private val context: CoroutineContext) {
    private val opened = MutableStateFlow<String?>(null)
    val state: StateFlow<String?> = opened.asStateFlow()

    fun open(id: String) {
        // StateFlow drops equal values, so opening the same id twice emits only once.
        opened.value = id
    }
}
