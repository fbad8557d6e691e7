/*
 * Carries one share task's state as a single value: campaign link, platforms, questions, topics,
 * reward, and the user's current selections and UI status.
 */
package pro.obnedor.checker_node.ui.tasks.elements.share

import app.tasks3.Platform

/**
 * Being a data class, copy() changes one field and keeps the others.
 */
data class ShareTaskData(
    val status: String,
    val campaignId: String,
    val copyLink: String,
    val platforms: List<Platform>,
    val questions: List<ShareQuestion>,
    val topics: List<ShareTopic>,
    val startQuestion: String,
    val reward: Long,
    val rewardText: String,
    val selectedPlatformId: Long,
    val selectedTopicId: Int,
    val reject: Boolean,
    val uiStatus: ShareUiStatus,
    val currentQuestionKey: String,
    val resolvedTopicId: Int,
    val selectedAnswerKey: String,
    val selectedPlatform: Platform?,
)
