/*
 * Shows the watcher node. While WatcherViewModel's state is anything other than WatcherContent, a
 * centred loader fills the screen. After that, a scrolling column shows the level, energy, basics
 * text and the address if a dialog holds one, above the action buttons. Every tap becomes a
 * WatcherEvent for onEvent. Entries that open a route send OpenScreen and then LogEvent, and the
 * view model returns the destination through effects, which a LaunchedEffect hands to the tab's
 * nav controller. The JvmName annotation makes the generated class WatcherScreenKt.
 */
@file:JvmName("WatcherScreenKt")

package pro.obnedor.checker_node.ui.watcher

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.pulltorefresh.PullToRefreshBox
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import analytics.WnNotificationsOpen
import analytics.WnOpenAbout
import analytics.WnOpenBatteryStore
import analytics.WnOpenEducation
import analytics.WnOpenEligibility
import analytics.WnOpenMyStats
import analytics.WnOpenRefProgram
import analytics.WnOpenStore
import analytics.WnOpenWallet
import analytics.WnStreakOpened
import analytics.WnTasksOpened
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.ui.res.painterResource
import components.AppText
import components.LoadingIndicator
import components.PrimaryButton
import components.SecondaryButton
import events.AnalyticsEvent
import pro.obnedor.checker_node.LocalMelraZoNavController
import pro.obnedor.core.navigation.destinations.MelraZoDestinations
import pro.obnedor.storage.R
import theme.LocalAppColors

/**
 * The watcher tab's start screen (the first commit's WatcherScreen.kt is the screen of another
 * view model and stays pending): the node's stage, its battery and charges, the node address once
 * asked for, and the buttons that launch and charge the node. Pull to refresh reloads it.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun WatcherScreen(modifier: Modifier = Modifier, viewModel: WatcherViewModel = hiltViewModel()) {
    val state by viewModel.uiState.collectAsState()
    val colors = LocalAppColors.current
    // The view model's OpenScreen effects open their destination in the tab's graph.
    val navController = LocalMelraZoNavController.current
    // Keyed on the view model and the nav controller, so collection restarts if either changes and
    // stops when the screen leaves composition; each effect's destination is used as the route.
    LaunchedEffect(viewModel, navController) {
        viewModel.effects.collect { navController.navigate(it.destination) }
    }
    Box(modifier.fillMaxSize().background(colors.background)) {
        // A safe cast, so WatcherLoading or any other state shows the loader; return@Box leaves
        // only the Box lambda, not the screen.
        val content = state as? WatcherContent
        if (content == null) {
            LoadingIndicator(Modifier.align(Alignment.Center))
            return@Box
        }
        // isRefreshing is always false here, so the pull indicator does not wait for the reload
        // that Refresh starts.
        PullToRefreshBox(isRefreshing = false, onRefresh = { viewModel.onEvent(Refresh) }) {
            WatcherNodeContent(content, viewModel::onEvent)
        }
    }
}

@Composable
private fun WatcherNodeContent(content: WatcherContent, onEvent: (WatcherEvent) -> Unit) {
    val colors = LocalAppColors.current
    Column(
        Modifier.fillMaxSize().verticalScroll(rememberScrollState()).padding(16.dp),
        verticalArrangement = Arrangement.spacedBy(12.dp),
    ) {
        // Each entry logs its analytic and opens its destination (the first commit's
        // app.checker.NavigationPairAction cases for the watcher screen).
        val open = { analytic: AnalyticsEvent, destination: Any ->
            onEvent(OpenScreen(destination))
            onEvent(LogEvent(analytic))
        }
        // badges holds counts; BadgeIcon only draws a dot, e.g. three unread notifications show a
        // dot and no number.
        val badges = content.node.status.badges
        Row(verticalAlignment = Alignment.CenterVertically) {
            // The title takes weight 1f, so it fills the row and pushes both badge icons to its
            // end.
            AppText(stringResource(R.string.watcher_node), Modifier.weight(1f))
            BadgeIcon(R.drawable.ic_24_cardholder, R.string.wallet, badges.wallet) { open(WnOpenWallet(), MelraZoDestinations.Wallet) }
            BadgeIcon(R.drawable.ic_24_bell, R.string.notifications, badges.notifications) { open(WnNotificationsOpen(), MelraZoDestinations.Notifications) }
        }
        AppText(stringResource(R.string.stage_with_lvl, content.node.info.level))
        // Current energy over capacity, e.g. "40 / 100"; both come from the WatcherEnergy that
        // buildUiState derives from the node.
        AppText(
            "${content.energy.current().amount()} / ${content.energy.capacity()}",
            color = colors.textSecondary,
        )
        AppText(stringResource(content.basicsTextRes), color = colors.textSecondary)
        // The address line exists only while WatcherDialogs holds an address dialog; tapping it
        // sends CopyText with that dialog's id.
        content.dialogs.addressDialog?.let { dialog ->
            AppText(dialog.id, Modifier.clickable { onEvent(CopyText(dialog.id)) }, color = colors.textSecondary)
        }
        // Always sends ToggleNode and keeps the start_scanning label whatever the node's state;
        // the view model decides between start and stop.
        PrimaryButton(Modifier.fillMaxWidth(), stringResource(R.string.start_scanning)) { onEvent(ToggleNode) }
        // Whether this charges the node or opens the shop is left to the view model.
        PrimaryButton(Modifier.fillMaxWidth(), stringResource(R.string.charge)) { onEvent(ChargeNodeClicked) }
        // Each secondary button pairs a route with its analytic through open, so OpenScreen is
        // sent before the analytic is logged.
        SecondaryButton(Modifier.fillMaxWidth(), stringResource(R.string.battery_shop)) { open(WnOpenBatteryStore(), MelraZoDestinations.BatteryShop) }
        SecondaryButton(Modifier.fillMaxWidth(), stringResource(R.string.daily_streak)) { open(WnStreakOpened(), MelraZoDestinations.DailyStreak) }
        SecondaryButton(Modifier.fillMaxWidth(), stringResource(R.string.tasks)) { open(WnTasksOpened(), MelraZoDestinations.Tasks) }
        SecondaryButton(Modifier.fillMaxWidth(), stringResource(R.string.upgrade)) { open(WnOpenStore(), MelraZoDestinations.Store) }
        SecondaryButton(Modifier.fillMaxWidth(), stringResource(R.string.referral_program)) { open(WnOpenRefProgram(), MelraZoDestinations.Referral) }
        SecondaryButton(Modifier.fillMaxWidth(), stringResource(R.string.my_stats)) { open(WnOpenMyStats(), MelraZoDestinations.MyStats) }
        SecondaryButton(Modifier.fillMaxWidth(), stringResource(R.string.obnedor_academy)) { open(WnOpenEducation(), MelraZoDestinations.Education) }
        SecondaryButton(Modifier.fillMaxWidth(), stringResource(R.string.check_your_eligibility)) { open(WnOpenEligibility(), MelraZoDestinations.Eligibility) }
        SecondaryButton(Modifier.fillMaxWidth(), stringResource(R.string.about_wn_popup_title)) { open(WnOpenAbout(), MelraZoDestinations.About) }
    }
}

/** A top-bar icon with a dot while its section has news ([count] above zero). */
@Composable
private fun BadgeIcon(icon: Int, description: Int, count: Int, onClick: () -> Unit) {
    // The dot sits in a Box over the icon's top-end corner, so it adds nothing to the button's
    // size.
    IconButton(onClick) {
        Box {
            Icon(painterResource(icon), stringResource(description))
            // Zero or negative counts draw no dot.
            if (count > 0) {
                Box(Modifier.align(Alignment.TopEnd).size(8.dp).background(app.theme.AppColors.Accent, CircleShape))
            }
        }
    }
}
