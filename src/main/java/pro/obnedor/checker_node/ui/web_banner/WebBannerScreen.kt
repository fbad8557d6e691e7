/*
 * Renders the banner from WebBannerViewModel's state. Loaded shows its url in a JavaScript-enabled
 * web view whose page-finished client routes the page's hash events. ErrorState pops the app
 * graph's back stack once, and any other state shows a spinner. Closing sends CloseEvent to the
 * model before popping, and links go to the model as OpenUrl.
 */
package pro.obnedor.checker_node.ui.web_banner

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableLongStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.hilt.navigation.compose.hiltViewModel
import app.state.LocalNavigationProviderStore
import com.google.accompanist.web.WebView
import com.google.accompanist.web.rememberSaveableWebViewState
import com.google.accompanist.web.rememberWebViewNavigator
import theme.LocalAppColors

/**
 * The web banner (WebBanner destination; the first commit has only its model and helpers): the
 * banner page of the loaded state in a web view. The page's hash events close the banner (it is
 * marked closed and the screen leaves the app graph) or open a link; with no banner the screen
 * leaves at once.
 */
@Composable
fun WebBannerScreen(viewModel: WebBannerViewModel?) {
    // A passed-in model wins; otherwise Hilt supplies one from the current view-model store owner.
    val model = viewModel ?: hiltViewModel()
    val navigationStore = LocalNavigationProviderStore.current
    val state by model.uiState.collectAsState()
    // Remembered per navigation store; the "app" controller is looked up each time close runs, not
    // during composition.
    val close = remember(navigationStore) { { navigationStore.get("app").popBackStack(); Unit } }
    Box(Modifier.fillMaxSize().background(LocalAppColors.current.background)) {
        when (val current = state) {
            is Loaded -> {
                val webViewState = rememberSaveableWebViewState()
                val navigator = rememberWebViewNavigator()
                val lastUrl = rememberSaveable { mutableStateOf<String?>(null) }
                // Keyed on the navigator and the url, so a new url from the model restarts the
                // load; lastUrl is saveable and is handed to loadUrlEffect alongside the state.
                LaunchedEffect(navigator, current.url, block = loadUrlEffect(webViewState, current.url, lastUrl, navigator))
                val lastEventTime = rememberSaveable { mutableLongStateOf(0L) }
                // One client per model across recompositions; because lastEventTime is a state
                // holder, the handler still sees its current value without the client being
                // rebuilt.
                val client = remember(model) {
                    PageFinishedClient(
                        webBannerHashHandler(lastEventTime, onClose = { model.onEvent(CloseEvent); close() }) { model.onEvent(OpenUrl(it)) },
                    )
                }
                WebView(
                    state = webViewState,
                    modifier = Modifier.fillMaxSize(),
                    navigator = navigator,
                    onCreated = { it.settings.javaScriptEnabled = true },
                    client = client,
                )
            }
            // Keyed on Unit, so the pop runs once per entry into ErrorState, not on every
            // recomposition.
            ErrorState -> LaunchedEffect(Unit) { close() }
            else -> CircularProgressIndicator(Modifier.align(Alignment.Center))
        }
    }
}
