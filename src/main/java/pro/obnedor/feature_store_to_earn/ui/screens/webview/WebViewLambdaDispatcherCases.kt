/*
 * Gives a kind number the behaviour of a one-argument function: invoke picks the case by kind, and
 * only kind 1 exists, which switches on four settings of the WebView it receives.
 */
package pro.obnedor.feature_store_to_earn.ui.screens.webview

import android.webkit.WebView

/**
 * The project's case of the R8-merged lambdas WebViewLambdaDispatcher (the merged file
 * src/pending/java/.../webview/WebViewLambdaDispatcher.kt holds other parts' and stays pending),
 * under the constructor its callers use. 1: a web view's setup: scripts, content access, DOM
 * storage and wide viewport. Add the cases your callers make (union).
 */
class WebViewLambdaDispatcher(private val kind: Int) : (Any?) -> Any? {
    /**
     * Any other kind throws IllegalStateException through error. For kind 1, a value that is not a
     * WebView fails the cast with ClassCastException.
     */
    override fun invoke(value: Any?): Any? = when (kind) {
        1 -> {
            val view = value as WebView
            view.settings.javaScriptEnabled = true
            view.settings.allowContentAccess = true
            view.settings.domStorageEnabled = true
            view.settings.useWideViewPort = true
            Unit
        }
        else -> error("WebViewLambdaDispatcher case $kind is not in the build")
    }
}
