/*
 * Wires the profile feature's view model to its Compose UI. ProfileRoute sends Init to the view
 * model through a lifecycle callback, observes uiState and hands each snapshot to ProfileContent,
 * and draws a loading overlay on top. ProfileContent holds only local dialog and sheet flags. It
 * turns clicks into navigation calls or ProfileEvent values, so screen data changes only through
 * the view model.
 */
package pro.obnedor.feature.profile.ui.screens.profile

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.pulltorefresh.PullToRefreshBox
import androidx.compose.material3.pulltorefresh.PullToRefreshDefaults
import androidx.compose.material3.pulltorefresh.rememberPullToRefreshState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavOptionsBuilder
import app.main.compose

@Composable
fun ProfileRoute(
    viewModel: ProfileViewModel = hiltViewModel(),
) {
    val routeNavigator = LocalAppNavigator.current
    val profileNavigator = LocalNavigator.current
    // Keyed on viewModel so LifecycleEffect gets the same lambda across recompositions; it ignores
    // its argument and always sends Init.
    val onLifecycleEvent = remember(viewModel) { { _: Any? ->
        viewModel.onEvent(ProfileEvent.Init)
    } }
    LifecycleEffect(viewModel, null, onLifecycleEvent)
    // Every new uiState emission recomposes the content and the overlay below.
    val state by viewModel.uiState.collectAsState()
    ProfileContent(
        state = state,
        onEvent = viewModel::onEvent,
        appNavigator = routeNavigator::navigate,
        profileNavigator = profileNavigator::navigate,
        onBack = { routeNavigator.popBackStack() },
    )
    // Composed after ProfileContent so it covers the screen, and shown only while state.loading is
    // true.
    AnimatedVisibility(visible = state.loading) {
        LoadingOverlay()
    }
}

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun ProfileContent(
    modifier: Modifier = Modifier,
    state: ProfileState,
    onEvent: (ProfileEvent) -> Unit,
    appNavigator: (Any, NavOptionsBuilder.() -> Unit) -> Unit,
    profileNavigator: (Any, NavOptionsBuilder.() -> Unit) -> Unit,
    onBack: () -> Unit = {},
) {
    // These flags are saveable UI-only state, so an open dialog survives recreation without going
    // through ProfileState.
    val isLogout = rememberSaveable { mutableStateOf(false) }
    val showInfoDialog = rememberSaveable { mutableStateOf(false) }
    val showSupportSheet = rememberSaveable { mutableStateOf(false) }
    val showLinksSheet = rememberSaveable { mutableStateOf(false) }
    val showBalance = rememberSaveable { mutableStateOf(false) }
    // Set by onBalanceClick together with showBalance: tapping a value of 12.5 stores 12.5 and
    // then opens BalanceDialog showing it.
    val balance = rememberSaveable { mutableStateOf(0.0) }

    val pullToRefreshState = rememberPullToRefreshState()

    // Pull-to-refresh only sends Click; the spinner follows state.loading, so it stops when the
    // view model clears that flag.
    val onStatistics = remember(onEvent) { { onEvent(ProfileEvent.Click) } }

    PullToRefreshBox(
        isRefreshing = state.loading,
        onRefresh = onStatistics,
        modifier = Modifier.fillMaxSize().then(modifier),
        state = pullToRefreshState,
        contentAlignment = Alignment.TopCenter,
        indicator = {
            PullToRefreshDefaults.Indicator(
                state = pullToRefreshState,
                isRefreshing = state.loading,
                modifier = Modifier.align(Alignment.TopCenter),
            )
        },
    ) {
        ProfileScreenContent(
            onMenu = { appNavigator(DrawerMenu) {} },
            onSettings = { profileNavigator(SettingsRoute) {} },
            onLogout = { isLogout.value = true },
            accountAddress = state.accountAddress,
            accountName = state.accountName,
            statisticsState = state.statisticsState,
            onBalanceClick = { value: Double ->
                balance.value = value
                showBalance.value = true
            },
            onInfoClick = { showInfoDialog.value = true },
            onEvent = onEvent,
            onBack = onBack,
            onNavigate = appNavigator,
            onProfileNavigate = profileNavigator,
        )
    }

    ProfileDialog(
        isLogout.value,
        onDismissRequest = remember(isLogout) { { isLogout.value = false } },
    ) {
        // Confirm closes the dialog before sending Logout, so the dialog does not stay up while
        // the view model handles logout.
        LogoutDialogContent(
            onConfirm = {
                isLogout.value = false
                onEvent(ProfileEvent.Logout)
            },
            onDismiss = { isLogout.value = false },
        )
    }

    ProfileDialog(
        showInfoDialog.value,
        onDismissRequest = remember(showInfoDialog) { { showInfoDialog.value = false } },
    ) {
        InfoDialogContent(onDismiss = { showInfoDialog.value = false })
    }

    val context = LocalContext.current
    val onOpenSupport = remember(context) { { context.openSupport() } }
    val onOpenTerms = remember(appNavigator) { { appNavigator(TermsRoute) {} } }
    // The sheet gets the state holder rather than a Boolean, so it reads and can reset its own
    // visibility.
    SupportSheet(showSupportSheet, 0L, 0L, onOpenSupport, onOpenTerms)

    val onOpenDocuments = remember(appNavigator) { { appNavigator(DocumentsRoute) {} } }
    val onOpenPrivacy = remember(appNavigator) { { appNavigator(PrivacyRoute) {} } }
    LinksSheet(showLinksSheet, onOpenDocuments, onOpenPrivacy)

    // BalanceDialog leaves composition as soon as its dismiss lambda resets showBalance.
    if (showBalance.value) {
        BalanceDialog(
            balance.value,
            remember(showBalance) { { showBalance.value = false } },
            null,
        )
    }
}

/**
 * The profile screen as the app graph calls it, with its composer (NavDestinationContent). The
 * caller provides LocalAppNavigator and LocalNavigator.
 */
fun ProfileScreen(modifier: Modifier?, composer: androidx.compose.runtime.Composer, changed: Int) =
    composer.compose { ProfileRoute() }
