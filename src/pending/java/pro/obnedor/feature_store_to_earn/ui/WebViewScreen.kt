package pro.obnedor.feature_store_to_earn.ui

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.toRoute
import app.support.webView

// Content of the WebView destination: shows the screen named by the route.
internal val webViewScreen: @Composable AnimatedContentScope.(NavBackStackEntry) -> Unit = {
    webView(it.toRoute<StoreAndEarnDestinations.WebView>().screenName, null)
}
