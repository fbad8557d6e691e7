/*
 * WebView client that reports each finished page load's URL to a callback before deferring to the
 * base class.
 */
package pro.obnedor.node_sale.ui

import android.webkit.WebView
import com.google.accompanist.web.AccompanistWebViewClient as BaseWebViewClient

class PageFinishedWebViewClient(
    private val callback: (url: String) -> Unit,
) : BaseWebViewClient() {

    override fun onPageFinished(view: WebView, url: String?) {
        // Loads that finish with a null URL are not reported.
        url?.let { callback.invoke(it) }
        return super.onPageFinished(view, url)
    }
}
