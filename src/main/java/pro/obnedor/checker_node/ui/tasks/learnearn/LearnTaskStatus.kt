/*
 * Lists the five stages of a learning task and defines the state shown before its list loads.
 */
package pro.obnedor.checker_node.ui.tasks.learnearn

/** Progress of a learning task: watched, ready to check, checking, done. */
enum class LearnTaskStatus {
    INIT,
    STARTED,
    READY_TO_CHECK,
    LOADING,
    COMPLETED,
}

/** Shown until the learning tasks have been loaded. */
object Loading : LearnEarnUiState
