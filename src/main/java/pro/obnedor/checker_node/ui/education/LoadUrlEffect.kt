/*
 * A suspend function object that starts a web view's first load through its navigator when it is
 * launched.
 */
package pro.obnedor.checker_node.ui.education

import com.google.accompanist.web.WebViewNavigator
import com.google.accompanist.web.WebViewState
import kotlinx.coroutines.CoroutineScope

/**
 * A web page's first load (absent in the first commit; written from its calls in EducationContent,
 * kind 0, and the node map's WnMapContent, kind 1): loads [url] unless the saveable web view state
 * already holds a page (restored after a configuration change).
 */
class LoadUrlEffect(
    private val state: WebViewState,
    private val navigator: WebViewNavigator,
    private val url: String,
    continuation: Any?,
    private val kind: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // viewState holds the web view's saved state once there is one; then the restored page and
        // its history are kept instead of being replaced by a fresh load of url.
        if (state.viewState == null) {
            navigator.loadUrl(url)
        }
    }
}
