/*
 * Shows the payments feedback form in a web view under a top bar with a back arrow. On first
 * composition the screen sends PaymentsFeedbackEvent so the view model builds the page's URL. The
 * state flow then recomposes the screen with that URL, and the web view appears. The back arrow
 * pops the nav controller taken from the composition local.
 */
package pro.obnedor.feature_buy_tby.ui.payments_feedback

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.systemBarsPadding
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.hilt.navigation.compose.hiltViewModel
import com.google.accompanist.web.WebView
import com.google.accompanist.web.rememberWebViewState
import pro.obnedor.feature_buy_tby.ui.screens.SharedLambdaHolder.navControllerLocal as LocalNavController
import pro.obnedor.storage.R
import systembars.ApplySystemBarsStyle
import theme.LocalAppColors
import toolbar.AppTopBar

/**
 * The payments feedback page (BuyTbyByFiatDestinations.PaymentsFeedback): the feedback form of the
 * signed-in account in a web view. The first commit's compiled screen (ComposeHelpers
 * .PaymentsFeedbackScreen, called from an R8-merged restart lambda) is absent; this is its readable
 * Kotlin from the view model it runs on. The page's URL is built once, when the screen opens.
 */
@Composable
fun PaymentsFeedbackScreen(model: PaymentsFeedbackViewModel = hiltViewModel()) {
    val navController = LocalNavController.current
    // The effect is keyed on the model, so the event is sent once per view model instance and not
    // on every recomposition.
    LaunchedEffect(model) { model.postTokenEvent(PaymentsFeedbackEvent) }
    // An empty initialUrl is the state's default and means the URL is not built yet.
    val url = model.uiState.collectAsState().value.initialUrl
    ApplySystemBarsStyle()
    Column(modifier = Modifier.background(LocalAppColors.current.background).fillMaxSize().systemBarsPadding()) {
        AppTopBar(
            title = stringResource(R.string.feedback),
            navigationIcon = {
                IconButton(onClick = { navController.popBackStack() }) {
                    Icon(Icons.AutoMirrored.Filled.ArrowBack, contentDescription = stringResource(R.string.arrow_back))
                }
            }
        )
        // Nothing loads before the URL is built.
        if (url.isNotEmpty()) {
            // JavaScript is turned on in onCreated, when the view is made for the remembered
            // state, and rememberWebViewState keeps the same state across recompositions.
            WebView(
                state = rememberWebViewState(url),
                modifier = Modifier.fillMaxSize(),
                onCreated = { it.settings.javaScriptEnabled = true },
            )
        }
    }
}
