/*
 * Pairs the type of a task being claimed with its optional id.
 */
package pro.obnedor.feature.files.ui.storage_beta.quests

import app.events.TaskType

data class ClaimTaskState(
    val taskType: TaskType,
    val taskId: Int?
)
