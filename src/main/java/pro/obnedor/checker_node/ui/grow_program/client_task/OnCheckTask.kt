/*
 * Client task event that carries the reward, task id and status of a checked task, and whether it
 * is at the last index.
 */
package pro.obnedor.checker_node.ui.grow_program.client_task

import app.rewards2.Reward
import app.rewards2.TaskStatus2

final data class OnCheckTask(val reward: Reward, val taskId: Long, val status: TaskStatus2, val isLastIndex: Boolean) : ClientTaskEvent
