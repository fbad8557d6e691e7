package pro.obnedor.node_sale

import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.remember
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavHostController
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import androidx.navigation.compose.rememberNavController
import com.google.accompanist.web.AccompanistWebViewClient
import com.google.accompanist.web.WebView
import com.google.accompanist.web.rememberWebViewNavigator
import com.google.accompanist.web.rememberWebViewState
import components.AppText
import components.PrimaryButton
import pro.obnedor.node_sale.ui.Loaded
import pro.obnedor.node_sale.ui.MainWebViewViewModel
import pro.obnedor.node_sale.ui.NodeSaleErrorState
import pro.obnedor.node_sale.ui.SetThemeEvent
import pro.obnedor.node_sale.ui.UpdateTokenEvent
import pro.obnedor.storage.R
import theme.LocalAppColors

/** The node-sale tab's NavController (the compiled NodeSaleScreen's localProvider). */
val LocalNodeSaleNavController = staticCompositionLocalOf<NavHostController> {
    error("LocalNodeSaleNavController is not initialized")
}

/**
 * The node-sale tab (StorageDestinations.DataKeeper): its own graph, opening on the node-sale web
 * app. (Written for the storage tabs; the compiled NodeSaleScreen/NodeSaleContentLambda stay in
 * src/pending.)
 */
@Composable
fun NodeSale(modifier: Modifier = Modifier) {
    val navController = rememberNavController()
    CompositionLocalProvider(LocalNodeSaleNavController provides navController) {
        NavHost(navController, startDestination = DataKeeperDestinations.NodeSale.INSTANCE, modifier = modifier) {
            composable(DataKeeperDestinations.NodeSale::class) { NodeSaleContent() }
        }
    }
}

/**
 * The web app for the state of [viewModel]: a progress indicator until its URL is built, the page
 * once loaded, a retry (which signs in again) when building it failed. The theme is handed to the
 * model, which reloads the page in it.
 */
@Composable
fun NodeSaleContent(viewModel: MainWebViewViewModel = hiltViewModel()) {
    val isDark = isSystemInDarkTheme()
    LaunchedEffect(viewModel, isDark) { viewModel.onEvent(SetThemeEvent(isDark)) }
    when (val state = viewModel.urlFlow.collectAsState().value) {
        is Loaded -> NodeSaleWebView(state.url)
        is NodeSaleErrorState -> Column(
            Modifier.fillMaxSize(),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            AppText(stringResource(R.string.something_went_wrong))
            PrimaryButton(text = stringResource(R.string.try_again), onClick = { viewModel.onEvent(UpdateTokenEvent(isDark)) })
        }
        else -> Box(Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
            CircularProgressIndicator(color = LocalAppColors.current.textPrimary)
        }
    }
}

/** The page at [url] with scripts, content access and DOM storage on (as the web app needs). */
@Composable
fun NodeSaleWebView(url: String) {
    val state = rememberWebViewState(url)
    val navigator = rememberWebViewNavigator()
    WebView(
        state = state,
        modifier = Modifier.fillMaxSize(),
        navigator = navigator,
        onCreated = { view ->
            view.settings.javaScriptEnabled = true
            view.settings.allowContentAccess = true
            view.settings.domStorageEnabled = true
            view.settings.useWideViewPort = true
        },
        client = remember { AccompanistWebViewClient() },
    )
}
