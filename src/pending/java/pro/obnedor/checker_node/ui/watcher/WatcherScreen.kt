/*
 * Renders the watcher node screen. WatcherScreen collects the view model's state and passes each
 * state to WatcherContent, which draws a top bar, a pull-to-refresh body, at most one popup chosen
 * by a priority chain, an optional bonus popup, a tabs row and a boost overlay. User actions go
 * back as WatcherEvent values through one onEvent callback, and navigation goes through a
 * navigateTo lambda built on LocalNavigation. Across recompositions the screen keeps the boost
 * slide animation, its finished flag and the tabs-expanded flag. Top-level values add a number
 * format and a pair of enter and exit transitions.
 */
package pro.obnedor.checker_node.ui.watcher

import ads.AdBanner
import android.icu.text.DecimalFormat
import androidx.compose.animation.AnimatedContent
import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.VectorConverter
import androidx.compose.animation.core.tween
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.slideInVertically
import androidx.compose.animation.slideOutVertically
import androidx.compose.animation.togetherWith
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.rememberScrollState
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.pulltorefresh.PullToRefreshBox
import androidx.compose.material3.pulltorefresh.PullToRefreshDefaults
import androidx.compose.material3.pulltorefresh.rememberPullToRefreshState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import banner.Banner
import banner.BannerButton
import banner.BannerMedia
import banner.BannerPlacement
import banner.BannerTag
import bonus.BonusPopup
import boost.BoostAnimation
import canboost.CanBoostContent
import com.google.android.gms.internal.measurement.c3_2
import com.google.android.gms.internal.measurement.i3_2
import common.AppTopBar
import common.LevelUpPopup
import dmg.DmgPopup
import holiday.HolidayDecoration
import holiday.PromoPopup
import java.time.LocalDate
import kotlinx.coroutines.launch
import media.ImageUrl
import notice.StreakNoticePopup
import org.koin.androidx.compose.koinViewModel
import popup.InvitePopup
import popup.MessagePopup
import pro.obnedor.checker_node.LocalNavigation
import pro.obnedor.checker_node.ui.streak.StreakPopup
import pro.obnedor.core_compose.navigation.AppRouter
import pro.obnedor.core_compose.navigation.Destination
import pro.obnedor.core_compose.navigation.LocalRootNavigation
import pro.obnedor.storage.R
import prove.FeedbackPopup
import prove.SuccessProve
import rate.RateAppPopup
import reward.RewardPopup
import running.RunToEarnPopup
import server.NodeSystemServerFailedScreen
import theme.LocalAppColors
import topbar.AppTopBarDefaults

/**
 * Connects the view model to the UI. It sends Init, collects the state flow and cross-fades
 * between states. Because contentKey is the state's class, a fade runs only when the state changes
 * to a different class; a new value of the same class recomposes in place.
 */
@Suppress("AssignedValueIsNeverRead")
@Composable
fun WatcherScreen(
    modifier: Modifier = Modifier,
    viewModel: WatcherViewModel = koinViewModel()
) {
    val navigation = LocalNavigation.current
    val context = LocalContext.current
    // SideEffect runs after every successful recomposition of WatcherScreen, not just the first,
    // so Init with the current context is sent again each time this function recomposes.
    SideEffect {
        viewModel.handleEvent(WatcherEvent.Init(context))
    }

    val state by viewModel.state.collectAsState()
    AnimatedContent(
        targetState = state,
        transitionSpec = { fadeIn() togetherWith fadeOut() },
        label = "state",
        contentKey = { it::class }
    ) { targetState ->
        WatcherContent(
            modifier = modifier,
            state = targetState,
            onEvent = viewModel::handleEvent,
            navigateTo = { destination: Destination ->
                navigation.navigate(destination)
            }
        )
    }
}

/**
 * Lays out the screen for one state. The when chain below picks the first popup whose condition
 * holds, so branch order sets priority. The bonus popup, the tabs row and the boost overlay are
 * composed outside that chain.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Suppress("CyclomaticComplexMethod", "LongMethod", "AssignedValueIsNeverRead")
@Composable
fun WatcherContent(
    modifier: Modifier,
    state: WatcherState,
    onEvent: (WatcherEvent) -> Unit,
    navigateTo: (Destination) -> Unit
) {
    val popups = state.popups

    val configuration = LocalConfiguration.current
    val screenHeight = configuration.screenHeightDp.toFloat()

    // The offset starts one screen height below the top, for example (0, 800) when screenHeightDp
    // is 800. The boost branch resets it there and slides it to zero. remember has no key, so the
    // height read on first composition is the one kept here.
    val offsetYAnimation = remember {
        Animatable(Offset(0f, screenHeight), Offset.VectorConverter)
    }
    // Stays false while the boost slide runs and becomes true once it finishes; BoostAnimation
    // receives it together with the offset.
    var isAnimated by remember { mutableStateOf(false) }

    // Holiday decoration is shown from December 15 to January 15 inclusive
    val today = LocalDate.now()
    val openEasterEgg = !today.isBefore(LocalDate.of(2025, 12, 15)) &&
        !today.isAfter(LocalDate.of(2026, 1, 15))
    if (openEasterEgg) {
        // Emitted before the Column, so the Column, whose background is transparent, is drawn on
        // top of the decoration.
        Box(
            modifier = Modifier
                .fillMaxSize()
                .background(LocalAppColors.current.background)
        ) {
            HolidayDecoration()
        }
    }

    Column(
        modifier = modifier.background(Color.Transparent)
    ) {
        AppTopBar(
            style = 2,
            colors = AppTopBarDefaults.colors(containerColor = LocalAppColors.current.background),
            title = { WatcherTopBarTitle(state, onEvent, navigateTo) },
            navigationIcon = { WatcherTopBarIcon() },
            actions = { WatcherTopBarActions(state, onEvent, navigateTo) }
        )

        val context = LocalContext.current
        val scope = rememberCoroutineScope()
        val scrollState = rememberScrollState()
        val navigation = LocalNavigation.current
        val rootNavigation = LocalRootNavigation.current
        val density = LocalDensity.current
        // Keyed on Unit, so one collector lives for as long as this composable stays composed.
        // Every back-stack entry it receives scrolls the body back to the top, because 0.dp
        // converts to 0 px.
        LaunchedEffect(Unit) {
            navigation.currentBackStackEntryFlow.collect {
                scope.launch {
                    scrollState.animateScrollTo(with(density) { 0.dp.roundToPx() })
                }
            }
        }

        val pullToRefreshState = rememberPullToRefreshState()
        val parentWidth by remember { mutableIntStateOf(0) }
        // Toggled by the tabs row. It is forced back to false before navigating to ProveOwnership
        // so the row is collapsed on return.
        var isTabsExpanded by remember { mutableStateOf(false) }
        // The indicator and the box both read state.isRefreshing, so the spinner shows exactly
        // while the state says a refresh is in progress; a pull only sends Refresh.
        PullToRefreshBox(
            isRefreshing = state.isRefreshing,
            onRefresh = { onEvent(WatcherEvent.Refresh) },
            modifier = Modifier.fillMaxSize(),
            state = pullToRefreshState,
            contentAlignment = Alignment.TopCenter,
            indicator = {
                PullToRefreshDefaults.Indicator(
                    modifier = Modifier.align(Alignment.TopCenter),
                    isRefreshing = state.isRefreshing,
                    state = pullToRefreshState
                )
            }
        ) {
            StateScreen(state, scrollState, onEvent, navigateTo, rootNavigation)
        }

        val ownerShipState = state.ownerShipState
        // Only the first matching branch is composed. For example, while reward and streakNotice
        // are both set, only RewardPopup shows.
        when {
            ownerShipState.isReadyToProve && !ownerShipState.animated ->
                SuccessProve(state.proveResult, stringResource(state.proveMessage))

            popups.problemServer != null ->
                NodeSystemServerFailedScreen({}, onEvent, popups.problemServer, state.nodeInfo)

            popups.reward != null -> {
                // The key is constant, so the scroll to top runs once each time this branch enters
                // composition, not on every recomposition.
                LaunchedEffect(null) {
                    scrollState.animateScrollTo(0)
                }
                RewardPopup(popups.reward) { onEvent(WatcherEvent.CloseRewardPopup) }
            }

            popups.streakNotice != null ->
                StreakNoticePopup(popups.streakNotice) { onEvent(WatcherEvent.CloseStreakNotice) }

            popups.streakPopup != null -> StreakPopup(
                popups.streakPopup,
                { onEvent(WatcherEvent.CloseStreakPopup) },
                { onEvent(WatcherEvent.ClaimStreakReward(state.popups.streakPopup)) },
                { onEvent(WatcherEvent.OpenStreak) }
            )

            popups.canBoost -> CanBoostContent(
                popups.canBoost,
                { onEvent(WatcherEvent.Boost) },
                {}
            )

            popups.showInviteFriends -> InvitePopup(
                null,
                popups.showInviteFriends,
                { onEvent(WatcherEvent.CloseInvitePopup) },
                { onEvent(WatcherEvent.InviteFriends) },
                stringResource(R.string.invite_friends_get_battery),
                painterResource(R.drawable.img_invite_new)
            )

            popups.infoMessage != null -> MessagePopup(
                popups.infoMessage,
                onDismiss = { onEvent(WatcherEvent.CloseInfoPopup) }
            )

            popups.actionMessage != null -> MessagePopup(
                popups.actionMessage,
                { onEvent(WatcherEvent.CloseActionPopup) },
                { onEvent(WatcherEvent.ActionPopupConfirmed) }
            )

            popups.showDmg -> DmgPopup(
                popups.showDmg,
                null,
                { onEvent(WatcherEvent.CloseDmgPopup) },
                navigateTo
            )

            popups.showPromo -> PromoPopup(
                { onEvent(WatcherEvent.ClosePromoPopup) },
                { destination: Destination ->
                    onEvent(WatcherEvent.ClosePromoPopup)
                    // The promo is closed before navigating, so the close event is sent even when
                    // the popup leads elsewhere.
                    navigateTo(destination)
                }
            )

            // This branch draws nothing itself; the overlay is drawn in the Box at the end. It
            // only runs the slide: snap below the screen, animate to zero, mark it done, then
            // report to the view model with the current refresh flag.
            popups.boostOffers().first || popups.boostOffers().second -> {
                // The key is true whenever this branch is composed, so the effect runs once per
                // entry into the branch.
                LaunchedEffect(popups.boostOffers().first || popups.boostOffers().second) {
                    isAnimated = false
                    offsetYAnimation.snapTo(Offset(0f, screenHeight))
                    offsetYAnimation.animateTo(Offset.Zero)
                    isAnimated = true
                    onEvent(WatcherEvent.BoostAnimationShown(state.isRefreshing))
                }
            }

            popups.showFeedback -> FeedbackPopup({}, onEvent, state.nodeInfo)

            !popups.ads.isNullOrEmpty() -> {
                // Only the first ad in the list is shown at a time.
                val ad = popups.ads[0]
                // Both images are requested before the banner is shown
                ad.imageUrl?.let { onEvent(WatcherEvent.PreloadImage(ImageUrl(it))) }
                ad.previewUrl?.let { onEvent(WatcherEvent.PreloadImage(ImageUrl(it))) }
                val banner = Banner(
                    ad.id,
                    ad.title,
                    ad.description,
                    ad.tags?.map { BannerTag.from(it) } ?: emptyList(),
                    BannerButton(ad.buttonText, ad.buttonUrl),
                    BannerMedia(ad.videoUrl, ad.imageUrl, ad.previewUrl),
                    ad.priority
                )
                AdBanner(
                    banner,
                    BannerPlacement.WATCHER_NODE,
                    { onEvent(WatcherEvent.CloseAd(ad)) },
                    onClick = { onEvent(WatcherEvent.AdClicked(ad)) },
                    navigateTo = navigateTo
                )
            }

            popups.showRateApp -> RateAppPopup(
                { onEvent(WatcherEvent.RateApp) },
                {}
            )

            popups.newLevel != null ->
                LevelUpPopup(popups.newLevel) { onEvent(WatcherEvent.CloseLevelPopup) }

            popups.showRunToEarn -> RunToEarnPopup(
                stringResource(R.string.run_to_earn, "150"),
                { onEvent(WatcherEvent.OpenRunToEarn) },
                {}
            )

            popups.showBoosts -> i3_2.n(
                state.boostsCount,
                384,
                currentComposer,
                { onEvent(WatcherEvent.OpenBoosts(navigateTo)) },
                {}
            )

            popups.showPermission -> c3_2.m(
                { onEvent(WatcherEvent.OpenNotificationSettings(context)) },
                { onEvent(WatcherEvent.ClosePermissionPopup) },
                currentComposer,
                0
            )

            else -> {
                Unit
            }
        }

        // Checked outside the when chain, so the bonus popup can appear together with whichever
        // popup the chain chose.
        val bonus = popups.bonus
        if (bonus != null) {
            LaunchedEffect(null) {
                scrollState.animateScrollTo(0)
            }
            BonusPopup(bonus) { onEvent(WatcherEvent.CloseBonusPopup) }
        }

        // The tabs row is always composed. The first callback flips the expanded flag; the second
        // collapses the row, then opens ProveOwnership.
        i3_2.c(
            state.tabs,
            parentWidth,
            isTabsExpanded,
            { isTabsExpanded = !isTabsExpanded },
            {
                isTabsExpanded = false
                navigateTo(Destination(router = AppRouter.Watcher.ProveOwnership))
            },
            currentComposer,
            3072
        )
    }

    // Placed after the Column in the same parent, so the boost overlay is drawn above the whole
    // screen. The first offer uses 5L and the second 10L, and first wins when both are set.
    Box(modifier = modifier.fillMaxSize()) {
        if (popups.boostOffers().first) {
            BoostAnimation(5L, offsetYAnimation.value, isAnimated, navigateTo, onEvent)
        } else if (popups.boostOffers().second) {
            BoostAnimation(10L, offsetYAnimation.value, isAnimated, navigateTo, onEvent)
        }
    }
}

/**
 * Groups the integer digits and keeps at most two fraction digits, dropping trailing zeros. For
 * example, 1234567.891 formats as 1,234,567.89 and 5.0 as 5, with separators from the default
 * locale.
 */
val numberFormat = DecimalFormat("###,###.##")

/**
 * The fade finishes in 200 ms while the content slides down from one full height above over 500
 * ms.
 */
val enterTransition = fadeIn(
    animationSpec = tween(
        durationMillis = 200
    )
) + slideInVertically(
    animationSpec = tween(
        durationMillis = 500,
    ),
    initialOffsetY = { fullHeight -> -fullHeight }
)

/**
 * The fade ends at 400 ms, before the 600 ms slide that moves the content up by half its height
 * has finished.
 */
val exitTransition = fadeOut(
    animationSpec = tween(
        durationMillis = 400
    )
) + slideOutVertically(
    animationSpec = tween(
        durationMillis = 600,
    ),
    targetOffsetY = { fullHeight -> -fullHeight / 2 }
)
