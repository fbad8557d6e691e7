/*
 * Passes each finished page's non-null URL to the given callback, then runs the Accompanist
 * client's own handling.
 */
package pro.obnedor.checker_node.ui.education

import android.webkit.WebView

class EducationWebViewClient(
    private val onPageFinished: (String) -> Unit,
) : com.google.accompanist.web.AccompanistWebViewClient() {

    override fun onPageFinished(view: WebView, url: String?) {
        url?.let(onPageFinished)
        super.onPageFinished(view, url)
    }
}
