/*
 * Notifications event that carries one link string; toString labels it OnOpenLink.
 */
package pro.obnedor.checker_node.ui.notifications.main

data class OpenLinkEvent(
    val link: String
) : NotificationsEvent {
    override fun toString(): String = "OnOpenLink(link=$link)"
}
