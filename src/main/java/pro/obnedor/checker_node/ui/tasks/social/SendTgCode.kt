/*
 * Wraps a code string as a SocialTaskEvent; data class equality and copy depend only on that
 * string.
 */
package pro.obnedor.checker_node.ui.tasks.social

data class SendTgCode(val code: String) : SocialTaskEvent
