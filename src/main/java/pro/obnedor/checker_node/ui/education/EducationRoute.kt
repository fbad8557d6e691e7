@file:JvmName("EducationScreenKt")

package pro.obnedor.checker_node.ui.education

import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableLongStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.hilt.navigation.compose.hiltViewModel
import com.google.accompanist.web.WebView
import com.google.accompanist.web.rememberWebViewNavigator
import com.google.accompanist.web.rememberWebViewState
import components.PrimaryButton
import pro.obnedor.checker_node.LocalMelraZoNavController
import pro.obnedor.storage.R
import theme.LocalAppColors

/**
 * The academy (Education destination), written for EducationViewModel (the first commit's
 * EducationScreenKt.kt is compiled Compose on obfuscated names and stays pending): the academy
 * page in a web view, loaded for the current theme; a retry when the load failed; the reward dialog
 * while a claimed reward is shown. The page signals through its URL hash ("action$value$time"):
 * back, open_link and claim (its reward).
 */
@Composable
fun EducationScreen(model: EducationViewModel = hiltViewModel()) {
    val navController = LocalMelraZoNavController.current
    val isDark = isSystemInDarkTheme()
    LaunchedEffect(model, isDark) { model.onEvent(SetThemeEvent(isDark)) }
    when (val state = model.state.collectAsState().value) {
        is Loaded -> EducationContent(state, model::onEvent, onBack = { navController.popBackStack() })
        is EducationErrorState -> Box(Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
            PrimaryButton(text = stringResource(R.string.try_again), onClick = { model.onEvent(UpdateTokenEvent(isDark)) })
        }
        else -> Box(Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
            CircularProgressIndicator(color = LocalAppColors.current.textPrimary)
        }
    }
}

@Composable
private fun EducationContent(state: Loaded, onEvent: (EducationEvent) -> Unit, onBack: () -> Unit) {
    val webViewState = rememberWebViewState(state.url)
    val navigator = rememberWebViewNavigator()
    val lastEventTime = rememberSaveable { mutableLongStateOf(0L) }
    val client = remember {
        EducationWebViewClient { url ->
            try {
                val params = url.split("#").last().split("$")
                val time = params.last().toLong()
                // A hash seen before (same or older time) is not handled again.
                if (lastEventTime.longValue < time) {
                    lastEventTime.longValue = time
                    when (params.first()) {
                        "back" -> onBack()
                        "open_link" -> onEvent(OpenUrl(params[1]))
                        "claim" -> onEvent(OnClaimReward(params[1]))
                    }
                }
            } catch (e: Throwable) {
                // A URL without an event hash.
            }
        }
    }
    WebView(
        state = webViewState,
        modifier = Modifier.fillMaxSize(),
        navigator = navigator,
        onCreated = { it.settings.javaScriptEnabled = true },
        client = client,
    )
    state.reward?.let { reward ->
        AlertDialog(
            onDismissRequest = { onEvent(DismissReward) },
            confirmButton = { TextButton(onClick = { onEvent(DismissReward) }) { Text(stringResource(R.string.ok)) } },
            title = { Text(stringResource(R.string.congratulations)) },
            text = { Text(stringResource(R.string.reward) + ": " + reward) },
        )
    }
}
