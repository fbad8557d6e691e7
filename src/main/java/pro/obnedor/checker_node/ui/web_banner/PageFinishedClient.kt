/*
 * Passes the url of each finished page, when it is not null, to a callback, then runs the base
 * client's own handling.
 */
package pro.obnedor.checker_node.ui.web_banner

import android.webkit.WebView
import com.google.accompanist.web.AccompanistWebViewClient as BaseWebViewClient

class PageFinishedClient(private val onPageLoaded: (String) -> Unit) : BaseWebViewClient() {
    override fun onPageFinished(view: WebView, url: String?) {
        url?.let(onPageLoaded)
        super.onPageFinished(view, url)
    }
}
