/*
 * The state uiState emits once tasks exist, with isLoading taken from refreshing or loadingLinks.
 */
package pro.obnedor.checker_node.ui.tasks.learnearn

internal data class Loaded(
    val isLoading: Boolean,
    val watchTasks: List<LearnTaskData>,
) : LearnEarnUiState
