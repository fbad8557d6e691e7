/*
 * Renders the notifications screen: a top bar above a pull-to-refresh list driven by
 * NotificationsViewModel's state flow. State passes down from NotificationsScreen through
 * NotificationsContent to NotificationsList, and user actions go back up as NotificationsEvent
 * values sent to the view model's onEvent. Row clicks go through onNotificationClick, which sends
 * an analytics event before it acts. Two controllers are in play: the MelraZo controller for app
 * destinations and LocalNavController for storage screens.
 */
package pro.obnedor.checker_node.ui.notifications.main

import app.events.WnNotificationTransition
import androidx.compose.animation.AnimatedContent
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.togetherWith
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.pulltorefresh.PullToRefreshBox
import androidx.compose.material3.pulltorefresh.PullToRefreshDefaults
import androidx.compose.material3.pulltorefresh.rememberPullToRefreshState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavController
import components.TopBar
import app.notifications.NotificationItem
import navigation.TreeNavigator
import pro.obnedor.checker_node.LocalMelraZoNavController
import pro.obnedor.core.navigation.destinations.MelraZoDestinations
import pro.obnedor.core.navigation.destinations.destinationForRoute
import pro.obnedor.core.navigation.destinations.fromRouteString
import pro.obnedor.core_compose.navigation.LocalNavHostController as LocalNavController
import pro.obnedor.core_compose.navigation.StorageDestinations
import pro.obnedor.core_compose.navigation.navigateToStorage
import androidx.compose.material3.Text
import theme.LocalAppColors

@Composable
fun NotificationsTitle(title: String) {
    Text(
        text = title,
        modifier = Modifier.padding(8.dp),
        color = LocalAppColors.current.textSecondary,
    )
}

/**
 * Only the loaded state draws content, so the area under the top bar stays empty while the flow
 * still holds NotificationsLoading.
 */
@Composable
fun NotificationsScreen(
    modifier: Modifier = Modifier,
    model: NotificationsViewModel = hiltViewModel(),
) {
    val navController = LocalMelraZoNavController.current
    val newState by model.notificationsState.collectAsState()
    Column(
        modifier = modifier.background(LocalAppColors.current.background, RectangleShape),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        TopBar(
            navigationIcon = {
                NavigationIcon(NavigationType.Clicker, navController = navController)
            },
            title = {
                NotificationsTopBar()
            },
            actions = {
                SettingsAction(navController = navController)
            },
        )
        // contentKey compares state classes, so the fade runs once, when Loading turns into
        // Loaded. Later Loaded updates, such as isRefreshing flipping, recompose in place without
        // fading again.
        AnimatedContent(
            targetState = newState,
            transitionSpec = { fadeIn() togetherWith fadeOut() },
            contentAlignment = Alignment.Center,
            label = "Notifications",
            contentKey = { it::class },
        ) { state ->
            if (state is NotificationsLoaded) {
                // navigateTo captures the MelraZo controller, not the LocalNavController that
                // NotificationsList uses for storage routes.
                NotificationsContent(
                    state = state,
                    navigateTo = { navController.navigate(it) },
                    onEvent = model::onEvent,
                )
            }
        }
    }
}

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun NotificationsContent(
    state: NotificationsLoaded,
    navigateTo: (MelraZoDestinations) -> Unit,
    onEvent: (NotificationsEvent) -> Unit,
) {
    Column(horizontalAlignment = Alignment.CenterHorizontally) {
        val refreshState = rememberPullToRefreshState()
        // The spinner follows isRefreshing, which comes from the sync service's loading flag.
        // Pulling sends StreakScreen, and the view model turns that into a refresh.
        PullToRefreshBox(
            isRefreshing = state.isRefreshing,
            onRefresh = { onEvent(StreakScreen) },
            modifier = Modifier.fillMaxSize(),
            state = refreshState,
            contentAlignment = Alignment.TopCenter,
            indicator = {
                PullToRefreshDefaults.Indicator(
                    state = refreshState,
                    isRefreshing = state.isRefreshing,
                    modifier = Modifier.align(Alignment.TopCenter),
                )
            },
        ) {
            // With variant 0, onShown waits 1000 ms and sends RemoveDelay only when activityBadge
            // is set. When the badge is clear it returns at once.
            NotificationsList(
                list = state.data.notifications,
                isRefreshing = state.isRefreshing,
                onEvent = onEvent,
                navigateTo = navigateTo,
                onShown = emitDelayedEvent(state, onEvent, 0),
            )
        }
    }
}

@Composable
fun NotificationsList(
    list: List<NotificationItem>,
    isRefreshing: Boolean,
    onEvent: (NotificationsEvent) -> Unit,
    navigateTo: (MelraZoDestinations) -> Unit,
    onShown: suspend () -> Unit,
) {
    val navController = LocalNavController.current
    // Keyed on isRefreshing, the effect runs on first composition and again on each change of the
    // flag. A change cancels the running effect, so a refresh that starts during the one-second
    // wait drops the pending RemoveDelay. The effect that starts when refreshing ends tries again.
    LaunchedEffect(isRefreshing) {
        onShown()
    }
    LazyColumn(
        modifier = Modifier.fillMaxSize(),
    ) {
        // Rows have no explicit key, so they are tracked by position.
        items(list) { item ->
            NotificationRow(
                item = item,
                onClick = { onNotificationClick(item, navController, onEvent, navigateTo) },
            )
        }
    }
}

/**
 * A link wins over a route. Each return leaves the whole function from inside the inline let, so
 * one click runs at most one action. An item with neither field, or with a route that no branch
 * matches, does nothing and sends no analytics.
 */
fun onNotificationClick(
    item: NotificationItem,
    navController: NavController?,
    onEvent: (NotificationsEvent) -> Unit,
    navigateTo: (MelraZoDestinations) -> Unit,
) {
    item.link?.let { link ->
        onEvent(OnAnalyticEvent(WnNotificationTransition(link)))
        onEvent(OpenLinkEvent(link))
        return
    }
    item.route?.let { route ->
        when (route) {
            "datakeeper" -> {
                onEvent(OnAnalyticEvent(WnNotificationTransition(route)))
                navController.navigateToStorage(StorageDestinations.DataKeeper)
                return
            }
            "storage" -> {
                onEvent(OnAnalyticEvent(WnNotificationTransition(route)))
                navController.navigateToStorage(StorageDestinations.Files)
                return
            }
            else -> {
                // fromRouteString is tried only when destinationForRoute gives null.
                destinationForRoute(route)?.let {
                    onEvent(OnAnalyticEvent(WnNotificationTransition(route)))
                    navigateTo(it)
                    return
                }
                // On a match, the Files screen opens and then the parsed value is stored in
                // TreeNavigator.storageBetaMyJourney.
                fromRouteString(route)?.let {
                    onEvent(OnAnalyticEvent(WnNotificationTransition(route)))
                    navController.navigateToStorage(StorageDestinations.Files)
                    TreeNavigator.storageBetaMyJourney = it
                }
            }
        }
    }
}
