/*
 * Client task event that carries a task id, its link string and its status.
 */
package pro.obnedor.checker_node.ui.grow_program.client_task

import app.rewards2.TaskStatus2

final data class OnStartTask(val taskId: Long, val link: String, val status: TaskStatus2) : ClientTaskEvent
