/*
 * Asks the view model to claim the task held in claimTaskState.
 */
package pro.obnedor.feature.files.ui.storage_beta.quests

data class OnClaimTask(val claimTaskState: ClaimTaskState) : QuestAction
