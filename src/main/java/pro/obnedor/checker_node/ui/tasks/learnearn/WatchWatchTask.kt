/*
 * LearnTasksViewModel opens this task's link and reports it as watched.
 */
package pro.obnedor.checker_node.ui.tasks.learnearn

internal data class WatchWatchTask(val data: LearnTaskData) : LearnEarnMarker
