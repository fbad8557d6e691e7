/*
 * Asks the view model to open the feedback popup for claimTaskState's task.
 */
package pro.obnedor.feature.files.ui.storage_beta.quests

data class OnShowFeedbackPopup(val claimTaskState: ClaimTaskState) : QuestAction
