/*
 * Banner event carrying a url for the view model to open.
 */
package pro.obnedor.checker_node.ui.web_banner

data class OpenUrl(val url: String) : WebBannerListener
