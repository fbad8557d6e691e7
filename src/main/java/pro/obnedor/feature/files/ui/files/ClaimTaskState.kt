/*
 * Value pair of a task type and a task id that may be null.
 */
package pro.obnedor.feature.files.ui.files

import app.events.TaskType

data class ClaimTaskState(val taskType: TaskType, val taskId: Int?)
