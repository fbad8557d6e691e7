/*
 * Gives the screen's event and state markers the names its code uses. It also defines the loading
 * state and the four statuses a special or weekly task moves through.
 */
package pro.obnedor.checker_node.ui.tasks.everywhere

/** The screen's events go through the marker the event classes implement. */
typealias EverywhereTasksEvent = EverywhereTaskMarker

/** The screen's states share the marker EverywhereErrorState implements. */
typealias EverywhereTasksUiState = EverywhereUiState

/** Shown until the session's task lists have been loaded. */
object Loading : EverywhereUiState

/** Progress of a special or weekly task. */
enum class TaskStatus2 {
    OPEN,
    WAIT_VERIFY,
    WAIT_NEXT,
    COMPLETED,
}
