/*
 * LearnTasksViewModel routes this event to ClaimLearnTaskLambda with its task.
 */
package pro.obnedor.checker_node.ui.tasks.learnearn

internal data class CompleteWatchTask(val data: LearnTaskData) : LearnEarnMarker
