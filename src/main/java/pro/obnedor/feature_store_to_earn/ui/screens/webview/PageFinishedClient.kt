/*
 * WebView client that passes each finished page's URL to onFinished, skipping null URLs, and then
 * runs the base client's handling.
 */
package pro.obnedor.feature_store_to_earn.ui.screens.webview

import android.webkit.WebView
import com.google.accompanist.web.AccompanistWebViewClient as BaseWebViewClient

class PageFinishedClient(
    private val onFinished: (String) -> Unit
) : BaseWebViewClient() {
    override fun onPageFinished(view: WebView, url: String?) {
        url?.let(onFinished)
        super.onPageFinished(view, url)
    }
}
