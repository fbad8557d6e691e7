/*
 * Wraps MelraZoSession loaders as read-only stores for the watcher screen. Each store only
 * forwards the session's flows and refresh. NodeStore also keeps a WatcherNode built from every
 * non-null profile the session loads.
 */
package billing

import app.melrazo.MelraZoData
import app.melrazo.WatcherNode
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

/**
 * One of the watcher screen's sources: the loaded value, the failure of the last load (null once a
 * load succeeds) and a reload in the background.
 */
open class WatcherStore<T>(private val session: MelraZoSession<T>) {
    /**
     * The session's own flow, so every store built over one session sees the same values.
     */
    val state: StateFlow<T?> get() = session.state
    val error: StateFlow<Throwable?> get() = session.lastError

    /**
     * Returns at once; the result arrives later through state or error.
     */
    fun refresh() = session.refresh()
}

/**
 * The node's status store, with [node]: the status as the watcher screen reads it. Each loaded
 * status replaces [node]; the screen may change [node] locally in between (a dismissed notice).
 */
class NodeStore(profile: MelraZoSession<MelraZoData>, scope: CoroutineScope) : WatcherStore<MelraZoData>(profile) {
    /**
     * Null until the first non-null profile is loaded.
     */
    val node = MutableStateFlow<WatcherNode?>(null)

    init {
        // filterNotNull skips the null that the session's clear writes, so node keeps its last
        // value after a clear. The collection runs as long as the given scope.
        profile.state.filterNotNull().onEach { node.value = WatcherNode.from(it) }.launchIn(scope)
    }
}
