/*
 * Quest screen state once data exists: the tasks, queued achievement popups, dialog flags and the
 * user address used for sharing.
 */
package pro.obnedor.feature.files.ui.storage_beta.quests

import app.beta.BetaTasksData
import app.beta.BetaAchievementPopup

data class Loaded(
    val isLoading: Boolean,
    val data: BetaTasksData,
    val betaAchievementPopups: List<BetaAchievementPopup>,
    val reward: Int?,
    val feedback: Boolean,
    val claimTaskState: ClaimTaskState,
    val userAddress: String,
) : QuestState
