/*
 * Web view client that passes each finished page's URL to a callback, then continues with the base
 * class's own handling.
 */
package pro.obnedor.checker_node.ui.wn_map

import android.webkit.WebView
import com.google.accompanist.web.AccompanistWebViewClient as BaseWebViewClient

class PageFinishedClient(
    private val callback: (String) -> Unit,
) : BaseWebViewClient() {
    override fun onPageFinished(view: WebView, url: String?) {
        // Null URLs are dropped, and the callback runs before the base class handles the event.
        url?.let { callback(url) }
        super.onPageFinished(view, url)
    }
}
