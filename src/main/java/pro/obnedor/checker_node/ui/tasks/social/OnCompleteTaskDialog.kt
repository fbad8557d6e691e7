/*
 * Wraps a SocialTaskState as a SocialTaskEvent, so it travels with the other social task events.
 */
package pro.obnedor.checker_node.ui.tasks.social

data class OnCompleteTaskDialog(val task: SocialTaskState) : SocialTaskEvent
