/*
 * Screen state carrying the shown banner's id and its full page address.
 */
package pro.obnedor.checker_node.ui.web_banner

data class Loaded(val id: Long, val url: String) : ScreenState
