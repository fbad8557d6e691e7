/*
 * WebViewCommand value pairing a URL string with a string-to-string header map.
 */
package app.coroutine2

data class LoadUrl(val url: String, val additionalHttpHeaders: Map<String, String>) : WebViewCommand
