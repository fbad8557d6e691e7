/*
 * Wraps an entered email string as a SocialTaskEvent; data class equality compares only that
 * string.
 */
package pro.obnedor.checker_node.ui.tasks.social

data class OnEnterEmailEvent(val email: String) : SocialTaskEvent
