/*
 * Data class with one field, holding a URL string to open.
 */
package pro.obnedor.checker_node.ui.wn_map

data class OpenUrl(
    val url: String,
)
