@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE") // WebViewState.webView is internal to accompanist-web
package pro.obnedor.checker_node.ui.web_banner

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope
import com.google.accompanist.web.WebViewNavigator
import com.google.accompanist.web.WebViewState

/** Loads [url] unless the web view already shows it. */
fun loadUrlEffect(
    state: WebViewState,
    url: String,
    lastUrl: MutableState<String?>,
    navigator: WebViewNavigator
): suspend CoroutineScope.() -> Unit = {
    if (state.webView == null || url != lastUrl.value) {
        // Recorded before loading, so repeated calls with the same url are skipped while a web
        // view exists.
        lastUrl.value = url
        navigator.loadUrl(url)
    }
}
