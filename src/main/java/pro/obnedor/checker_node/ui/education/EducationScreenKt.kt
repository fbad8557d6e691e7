/*
 * Shows the education screen. A Hilt-created view model drives an animated switch between states,
 * and the loaded state shows the academy page in a WebView. EducationScreen launches an effect
 * keyed on the model and the system dark theme, then collects the state flow. It hands each state
 * to a content lambda built from the nav controller, model and theme. EducationContent loads the
 * URL into a saved WebView state and forwards page-finished URLs to a callback built from the back
 * action, the event sink and the nav controller. It also composes one of two further calls,
 * depending on reward and showReward.
 */
@file:JvmName("EducationScreenKt") // the class its callers name (ComposableScreen 9)
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST") // createHiltViewModelFactory: published to hiltViewModel's inline code only

package pro.obnedor.checker_node.ui.education

import app.flow.r6_2
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.animation.AnimatedContent
import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.animation.ContentTransform
import androidx.compose.foundation.background
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.systemBarsPadding
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.internal.rememberComposableLambda
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.hilt.navigation.compose.createHiltViewModelFactory
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.viewmodel.CreationExtras
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner
import androidx.lifecycle.viewmodel.compose.viewModel
import app.main.asComposable
import com.google.accompanist.web.WebView
import com.google.accompanist.web.rememberSaveableWebViewState
import com.google.accompanist.web.rememberWebViewNavigator
import theme.LocalAppColors
import app.ui.lambdas.FlowUpdateCoroutine as u_2
import pro.obnedor.checker_node.LocalMelraZoNavController as LocalCheckerNavController
import pro.obnedor.core_compose.navigation.LocalNavHostController as LocalNavController

@Composable
fun EducationContent(
    url: String,
    userAddress: String,
    reward: String?,
    onEvent: (EducationEvent) -> Unit,
    onBack: () -> Unit,
) {
    val isDarkTheme = isSystemInDarkTheme()

    val webViewState = rememberSaveableWebViewState()

    val navigator = rememberWebViewNavigator()

    // Restored through rememberSaveable, so it survives recreation, and it is one of the keys of
    // onPageFinished below.
    val savedState = rememberSaveable(init = remember { p1.g_2(19) })

    // Starts false and is handed to both the page-finished callback and the r6_2 close callback
    // below.
    val showReward = remember { mutableStateOf(false) }

    val loadEffect = remember(url, webViewState, navigator) {
        LoadUrlEffect(webViewState, navigator, url, null, 0)
    }
    // Keyed on navigator alone: the effect starts with the first loadEffect and restarts only when
    // the navigator instance changes.
    LaunchedEffect(navigator, loadEffect)

    val navController = LocalNavController.current

    // showReward is left out of the keys because it is a stable state holder that is read through
    // value.
    val onPageFinished = remember(savedState, onBack, onEvent, isDarkTheme, navController) {
        n0.z_2(savedState, onBack, onEvent, isDarkTheme, navController, showReward)
    }

    // Created once; keeps the first page-finished callback
    val webViewClient = remember { EducationWebViewClient(onPageFinished) }

    val backgroundColor = LocalAppColors.current.background

    // Depends only on the theme flag, so it is rebuilt when the system theme switches.
    val onCreated = remember(isDarkTheme) { gm.i_2(isDarkTheme, 2) }

    // captureBackPresses is false, so system back does not walk the page history here; the empty
    // lambda is onDispose.
    WebView(
        webViewState,
        Modifier.background(backgroundColor, RectangleShape).fillMaxSize(1.0f).systemBarsPadding(),
        false,
        navigator,
        onCreated,
        {},
        webViewClient,
    )

    // A non-null reward takes precedence over showReward, and it must parse as a Long, for example
    // "250" gives 250L, or toLong throws NumberFormatException.
    if (reward != null) {
        val onDismiss = remember(onEvent) { nl.j(6, onEvent) }
        ab.m_2.k(reward.toLong(), onDismiss, 0)
    } else if (showReward.value) {
        val onClose = remember { r6_2(showReward, 12) }
        db.f_2.g(userAddress, onClose, onEvent)
    }
}

/**
 * The default model does what hiltViewModel does: it requires a ViewModelStoreOwner in
 * composition, builds the Hilt factory for it, and gets or creates the view model scoped to that
 * owner.
 */
@Composable
fun EducationScreen(
    model: EducationViewModel = run {
        val owner = LocalViewModelStoreOwner.current
            ?: throw IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")
        val factory = createHiltViewModelFactory(owner)
        // Owners with a default factory supply their own extras; others get the empty extras.
        val extras = if (owner is HasDefaultViewModelProviderFactory) owner.defaultViewModelCreationExtras else CreationExtras.Empty
        viewModel(EducationViewModel::class.java, owner, null, factory, extras) as EducationViewModel
    },
) {
    val navController = LocalCheckerNavController.current

    val isDarkTheme = isSystemInDarkTheme()

    // A theme switch or a new model restarts this effect with the current flag.
    val themeEffect = remember(model, isDarkTheme) { u_2(model, isDarkTheme, null, 2) }
    LaunchedEffect(model, isDarkTheme, block = themeEffect)

    val state = model.state.collectAsState().value

    // nn.h_2 with different arguments supplies the transition spec and the content key, cast
    // unchecked at the call to the types AnimatedContent expects.
    val transitionSpec = remember { nn.h_2(16) }

    val contentKey = remember { nn.h_2(17) }

    AnimatedContent(
        state,
        Modifier,
        transitionSpec as AnimatedContentTransitionScope<EducationState>.() -> ContentTransform,
        Alignment.TopStart,
        "education",
        contentKey as (EducationState) -> Any?,
        rememberComposableLambda(-389077336, true, fp.EducationStateContent(navController, model, isDarkTheme)).asComposable(),
    )
}
