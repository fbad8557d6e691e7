/*
 * Turns plain calls into events on a shared flow that the tabs collect, launching each send in the
 * given scope.
 */
package app.state

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.launch

/**
 * The storage tabs' "back to root" events (absent in the first commit; read through
 * StateHolders.defaultLocal, made by StateHolders.rememberStateHolder). A tab's graph collects
 * [flow] and returns to its first screen on each event; the bottom bar sends the tab tapped again.
 */
class EventHub(private val scope: CoroutineScope) {
    /**
     * There is no replay, so an event sent while no tab collects is lost; one more waits for a
     * slow collector before a send suspends.
     */
    @JvmField
    val flow = MutableSharedFlow<Any>(extraBufferCapacity = 1)

    /** Sends [event] to the collecting tabs, from the composition's scope. */
    fun emit(event: Any) {
        // Launching lets click handlers call emit without suspending.
        scope.launch { flow.emit(event) }
    }
}
