package pro.obnedor.checker_node.ui.tasks.social

/** Shown while the social tasks are loading. */
object SocialTasksLoadingState : SocialTasksUiState

/** No task list for this account. */
object BlockedState : SocialTasksUiState
