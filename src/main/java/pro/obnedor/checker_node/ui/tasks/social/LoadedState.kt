/*
 * Describes the screen once task data exists: task rows, dialog states, the reward popup and the
 * Telegram dialog.
 */
package pro.obnedor.checker_node.ui.tasks.social

data class Loaded(
    val isLoading: Boolean,
    val tasks: List<SocialTaskState>,
    val emailDialog: EmailDialogState,
    val showCheckTaskDialog: SocialTaskState?,
    val showRewardPopup: Int?,
    val tgDialogState: TelegramDialogState
) : SocialTasksUiState
