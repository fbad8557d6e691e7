/*
 * Builds the storage feature's Compose screens. StorageScreen collects uiState and fades between a
 * nested nav host for a StorageLoadedState and a privacy splash for every other state. It also
 * opens a bottom sheet on each showSheet emission. StorageNavHost provides a screen scope and its
 * own nav controller as composition locals before hosting the home and privacy destinations.
 * DataPrivacyScreen forces portrait orientation while it is composed and puts the earlier
 * orientation back when it leaves.
 */
package pro.obnedor.storage.ui.storage

import android.app.Activity
import android.content.pm.ActivityInfo
import androidx.compose.animation.AnimatedContent
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.togetherWith
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavHostController
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import androidx.navigation.compose.rememberNavController
import com.google.android.gms.internal.measurement.c3_2
import com.google.android.gms.internal.measurement.i3_2
import locals.LocalContentHost
import locals.LocalNavController
import locals.LocalScreenScope
import locals.rememberScreenScope
import pro.obnedor.core_compose.navigation.LocalInnerNavController
import pro.obnedor.storage.R
import sheet.AppBottomSheet
import systembars.SystemBarsEffect
import theme.AppPalette
import theme.LocalAppColors
import typography.AppText

/**
 * Full-screen splash on the theme background: an animated element in the centre, with the privacy
 * text and logo pinned above an 8 dp bottom margin.
 */
@Composable
fun DataPrivacyScreen() {
    SystemBarsEffect()
    val background = LocalAppColors.current.background
    Box(
        modifier = e0.e_2.E(Modifier.background(background).fillMaxSize())
    ) {
        val context = LocalContext.current
        val animation = i3_2.S(ha.t_2())
        // Keeps the screen in portrait while it is shown
        DisposableEffect(Unit) {
            // The as? cast yields null when the context is not an Activity, and in that case
            // orientation is neither set nor restored.
            val activity = context as? Activity
            // The previous orientation is captured before the override so onDispose can put it
            // back; the Unit key runs this once per entry into composition.
            val originalOrientation = activity?.requestedOrientation
            activity?.requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
            onDispose {
                // Restoring needs both values, which also covers the case where no Activity was
                // found.
                if (activity != null && originalOrientation != null) {
                    activity.requestedOrientation = originalOrientation
                }
            }
        }
        // Placed before the Column, so the bottom text and logo draw on top of it in the Box's
        // stacking order.
        c3_2.k(animation.b.value, Modifier.align(Alignment.Center))
        Column(
            modifier = Modifier
                .align(Alignment.BottomCenter)
                .padding(bottom = 8.dp),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            AppText(
                text = stringResource(R.string.data_privacy_comes_first),
                color = AppPalette.TextSecondary,
                textAlign = TextAlign.Center
            )
            Icon(
                painter = painterResource(R.drawable.ic_logo_obnedor),
                contentDescription = null,
                tint = AppPalette.TextSecondary
            )
        }
    }
}

/**
 * The sheet is composed alongside the animated content, so opening it does not depend on which
 * state is currently shown.
 */
@Composable
fun StorageScreen(
    viewModel: StorageViewModel = hiltViewModel(),
) {
    val navController = LocalNavController.current
    val uiState by viewModel.uiState.collectAsState()
    // rememberSaveable keeps the sheet open across configuration changes and saved-state
    // restoration.
    val isSheetVisible = rememberSaveable { mutableStateOf(false) }

    // Keyed on the view model, so collection restarts only when a different instance is passed.
    // Every emission opens the sheet whatever its value. Dismissal and onClose are the only paths
    // that close it.
    LaunchedEffect(viewModel) {
        viewModel.showSheet.collect {
            isSheetVisible.value = true
        }
    }

    // Keying content by class means the fade runs only when the state changes type, such as from a
    // loading state to StorageLoadedState. A new StorageLoadedState instance updates in place with
    // no transition.
    AnimatedContent(
        targetState = uiState,
        modifier = Modifier.fillMaxSize(),
        transitionSpec = { fadeIn() togetherWith fadeOut() },
        label = "baseState",
        contentKey = { it::class }
    ) { state ->
        when (state) {
            is StorageLoadedState -> StorageNavHost(state = state)
            else -> DataPrivacyScreen()
        }
    }

    AppBottomSheet(
        visible = isSheetVisible.value,
        onDismissRequest = { isSheetVisible.value = false }
    ) {
        // The sheet gets the outer controller from LocalNavController, not the inner one created
        // by StorageNavHost.
        StorageSheetContent(
            navController = navController,
            onClose = { isSheetVisible.value = false }
        )
    }
}

/**
 * The default controller is remembered inside this composable; passing one lets the caller drive
 * the inner graph.
 */
@Composable
fun StorageNavHost(
    navController: NavHostController = rememberNavController(),
    state: StorageLoadedState,
) {
    val contentHost = LocalContentHost.current
    Box(
        modifier = Modifier.fillMaxSize()
    ) {
        // Destinations read this controller through LocalInnerNavController, while
        // LocalNavController still resolves to the outer one because it is not overridden here.
        CompositionLocalProvider(
            LocalScreenScope provides rememberScreenScope(),
            LocalInnerNavController provides navController
        ) {
            // Home is the start destination, and the whole graph is registered under the MainGraph
            // route.
            NavHost(
                navController = navController,
                startDestination = StorageNavigation.Home.route,
                route = StorageNavigation.MainGraph.route
            ) {
                composable(StorageNavigation.Home.route) {
                    Box(
                        modifier = Modifier
                            .fillMaxSize()
                            .background(color = MaterialTheme.colorScheme.surface),
                        contentAlignment = Alignment.Center
                    ) {
                        // Shows the state through its string form, so the text follows whatever
                        // toString gives for the loaded state.
                        Text(
                            text = "Storage Screen State: $state", color =
                                MaterialTheme.colorScheme.onBackground
                        )
                    }
                }

                composable(
                    StorageNavigation.DataPrivacy.route
                ) {
                    // The splash is also reachable as a destination, so portrait is locked while
                    // this route is shown too.
                    DataPrivacyScreen()
                }
            }
        }
    }
}
