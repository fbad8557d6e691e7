/*
 * Shows the watcher-node map page in a JavaScript-enabled web view. Its query carries the build's
 * version name, the account address, a language code and the system light or dark setting. A
 * page-finished client maps the page's hash events either to navigating up or to opening a link
 * through openLink with the model's toast service.
 */
package pro.obnedor.checker_node.ui.wn_map

import androidx.appcompat.app.AppCompatDelegate
import androidx.compose.foundation.background
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableLongStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.hilt.navigation.compose.hiltViewModel
import com.google.accompanist.web.WebView
import com.google.accompanist.web.rememberWebViewState
import config.BuildVars
import java.util.Locale
import pro.obnedor.checker_node.LocalMelraZoNavController
import pro.obnedor.checker_node.ui.web_banner.mapHashHandler
import theme.LocalAppColors
import util.openLink

/**
 * The watcher-node map (WnMap destination; the first commit's WnMapScreen is compiled Compose in
 * the R8-merged app/ui/shared/AppUtilsKt and stays pending): the map page for the account, app
 * version, language and theme in a web view. The page's hash events: back, open_link.
 */
@Composable
fun WnMapScreen(modifier: Modifier = Modifier, model: WnMapViewModel = hiltViewModel()) {
    val navController = LocalMelraZoNavController.current
    val context = LocalContext.current
    // Follows the system dark setting, not any theme chosen inside the app.
    val theme = if (isSystemInDarkTheme()) "dark" else "light"
    // Throws while BuildVars.versionName is null, so the build variables must be set before this
    // screen composes; every space is removed before the name goes into the query.
    val version = (BuildVars.versionName ?: throw RuntimeException("BuildVars not set")).replace(" ", "")
    // The app's chosen language, else the device's; "en" when neither can be read.
    val language = try {
        (AppCompatDelegate.getApplicationLocales().get(0) ?: Locale.getDefault()).language
    } catch (e: Throwable) {
        "en"
    }
    val url = "https://nodes.example/checkers" +
        "?p=android&v=$version&a=${model.accountService.credentials.address}&lang=$language" +
        "&theme=$theme"
    val lastEventTime = rememberSaveable { mutableLongStateOf(0L) }
    // remember has no keys, so the first client is kept and its lambdas hold the navController,
    // context and model of that first composition.
    val client = remember {
        PageFinishedClient(
            mapHashHandler(lastEventTime, onBack = { navController.navigateUp() }) { context.openLink(it.url, model.toastService) },
        )
    }
    WebView(
        state = rememberWebViewState(url),
        modifier = modifier.fillMaxSize().background(LocalAppColors.current.background),
        onCreated = { it.settings.javaScriptEnabled = true },
        client = client,
    )
}
