/*
 * Share screen state holding loading flag, task, reward popup, link dialog, screenshot and link.
 */
package pro.obnedor.checker_node.ui.tasks.elements.share



data class Loaded(
    val isLoading: Boolean,
    val task: ShareTaskData?,
    val showRewardPopup: Long?,
    val enterLinkDialogState: EnterLinkDialogState,
    val screenshotUri: String?,
    val linkText: String
) : ShareState
