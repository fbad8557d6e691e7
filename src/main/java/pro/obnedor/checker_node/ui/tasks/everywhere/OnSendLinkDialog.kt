/*
 * Marker event whose only payload is a single link string.
 */
package pro.obnedor.checker_node.ui.tasks.everywhere

internal data class OnSendLinkDialog(val link: String) : EverywhereTaskMarker
