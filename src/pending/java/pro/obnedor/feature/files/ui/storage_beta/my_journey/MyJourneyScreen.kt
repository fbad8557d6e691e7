/*
 * Shows a screen that moves from a loading animation to journey content, with achievement dialogs
 * on top of that content. A route composable collects uiState from a Hilt-provided view model and
 * passes it, with event and navigation callbacks, to a stateless screen. The screen draws a top
 * bar and cross-fades between the loading and loaded states. The loaded state wraps either
 * onboarding or journey content in pull-to-refresh, then overlays a dialog for the first pending
 * achievement. User actions go back up only as StorageBetaMyJourneyEvent values through onEvent,
 * and navigation goes only as route strings through navigateTo.
 */
package pro.obnedor.feature.files.ui.storage_beta.my_journey

import androidx.compose.animation.AnimatedContent
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.togetherWith
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Text
import androidx.compose.material3.pulltorefresh.PullToRefreshBox
import androidx.compose.material3.pulltorefresh.PullToRefreshDefaults
import androidx.compose.material3.pulltorefresh.rememberPullToRefreshState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavController
import app.events.StorageBetaAchievementReceived
import components.BackButton
import components.LazyLoadingAnimation
import components.SmallTopAppBar
import dialogs.ConfirmDialog
import mappers.mapToModel
import modifiers.applyScreenInsets
import navigation.LocalNavigatorProvider
import popup.PopupType
import pro.obnedor.storage.R
import theme.MobileAppTheme
import theme.SpacePurple
import theme.WhiteLilac
import app.ui.composables.TopBarDefaults

/**
 * The default view model comes from hiltViewModel, scoped to the nearest ViewModelStoreOwner, so
 * callers may pass their own instance instead.
 */
@Composable
internal fun myJourneyRoute(
    modifier: Modifier = Modifier,
    viewModel: StorageBetaMyJourneyViewModel = hiltViewModel()
) {
    // The NavController is read from a composition local, so one must be provided higher in the
    // composition. Route strings go to navigate, and back presses pop the back stack.
    val navigator: NavController = LocalNavigatorProvider.current
    // Each new uiState value recomposes the screen.
    val state by viewModel.uiState.collectAsState()

    // The screen itself holds no view model or navigator, so it can be driven by any state and
    // callbacks.
    myJourneyScreen(
        modifier = modifier,
        state = state,
        onEvent = viewModel::onEvent,
        navigateTo = { route -> navigator.navigate(route) },
        onBackClick = navigator::popBackStack
    )
}

/**
 * onBackClick defaults to a no-op, so callers that only need the content can omit it. Only the
 * loading and loaded state types draw anything below the top bar.
 */
@Composable
internal fun myJourneyScreen(
    modifier: Modifier = Modifier,
    state: MyJourneyState,
    onEvent: (StorageBetaMyJourneyEvent) -> Unit,
    navigateTo: (String) -> Unit,
    onBackClick: () -> Unit = {}
) {
    // The background follows the theme's light or dark mode.
    Column(
        modifier = modifier
            .background(if (MobileAppTheme.colors.isLight) WhiteLilac else SpacePurple)
            .applyScreenInsets(),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // The top bar actions receive the same onEvent and navigateTo as the content, so they can
        // send events or open routes through the same paths.
        SmallTopAppBar(
            colors = TopBarDefaults.colors(MobileAppTheme.colors.topBarBackground),
            navigationContent = {
                BackButton({onBackClick.invoke()})
            },
            titleContent = {
                Text(
                    text = stringResource(R.string.storage_beta_my_journey),
                    style = MobileAppTheme.typography.h6.copy(
                        color = MobileAppTheme.colors.onPrimary
                    )
                )
            },
            actionsContent = {
                MyJourneyTopBarActions(
                    modifier = modifier,
                    onEvent = onEvent,
                    navigateTo = navigateTo
                )
            }
        )
        // contentKey is the state's class, so the fade runs only when switching between loading
        // and loaded. A second loaded state with new data, for example a finished refresh, updates
        // in place without a fade.
        AnimatedContent(
            targetState = state,
            transitionSpec = { fadeIn() togetherWith fadeOut() },
            contentAlignment = Alignment.Center,
            label = "StorageBetaMyJourney",
            contentKey = { it::class }
        ) { targetState ->
            when (targetState) {
                is MyJourneyLoadingState -> Box(
                    modifier = Modifier.fillMaxSize(),
                    contentAlignment = Alignment.Center
                ) {
                    // The box fills the available area so the animation sits centred on the
                    // screen.
                    LazyLoadingAnimation(size = 100)
                }
                is MyJourneyLoadedState -> showAchievementPopups(
                    state = targetState,
                    onEvent = onEvent,
                    navigateTo = navigateTo
                )
            }
        }
    }
}

/**
 * The opt-in is needed because the Material3 pull-to-refresh APIs used here are marked
 * experimental.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
private fun showAchievementPopups(state: MyJourneyLoadedState, onEvent: (StorageBetaMyJourneyEvent) -> Unit, navigateTo : (String) -> Unit) {
    // The remembered state keeps the drag position across recompositions. The same instance goes
    // to both the box and its indicator so the indicator follows the gesture.
    val pullToRefreshState = rememberPullToRefreshState()
    // The spinner follows state.isLoading, so it stays visible until the loaded state reports the
    // refresh has finished.
    PullToRefreshBox(
        isRefreshing = state.isLoading,
        onRefresh = { onEvent.invoke(OnRefresh) },
        modifier = Modifier.fillMaxSize(),
        state = pullToRefreshState,
        contentAlignment = Alignment.TopCenter,
        indicator = {
            PullToRefreshDefaults.Indicator(
                modifier = Modifier.align(Alignment.TopCenter),
                isRefreshing = state.isLoading,
                state = pullToRefreshState
            )
        }
    ) {
        // When this flag is true the onboarding replaces the journey content; it reports
        // OnCompletedOnboarding when the user keeps going.
        if (state.storageEvviTorOnboardingShowed) {
            OnboardingScreen(
                modifier = Modifier.fillMaxSize(),
                onKeepUsingClicked = { onEvent.invoke(OnCompletedOnboarding) }
            )
        } else {
            // The journey content gets the whole loaded state and both callbacks, so it can read
            // any field and send its own events.
            MyJourneyScreen(
                modifier = Modifier.fillMaxSize(),
                state = state,
                onEvent = onEvent,
                navigateTo = navigateTo,
            )
        }
    }
    // Only the first pending achievement is reported and shown.
    val achievement = state.betaAchievementPopups.firstOrNull()
    // The dialog stays until the first popup leaves the list, after which the next pending one, if
    // any, is shown.
    achievement?.let {
        // This is sent from an effect, keyed to the achievement's id.
        LaunchedEffect(achievement.achievement.id) {
            // Because the effect key is the id, recomposing with the same popup does not resend
            // the event. If the first entry becomes a popup with another id, the effect restarts
            // and reports that one.
            onEvent.invoke(OnAnalyticEvent(StorageBetaAchievementReceived(achievement.achievement.id)))
        }
        // The shared link carries state.userAddress as its referrer query parameter.
        val shareText = stringResource(
            R.string.achievement_share_text,
            "https://mobile.app.example/?referrer=${state.userAddress}"
        )
        // The popup is mapped to the dialog model with mapToModel. Share and action clicks each
        // send this same popup object back, so the handler knows which achievement to share or
        // close.
        ConfirmDialog(
            popupState = achievement.mapToModel(),
            popupType = PopupType.ACHIEVEMENTS,
            onShareClick = { onEvent.invoke(OnShareAchievement(achievement)) },
            onActionClick = { onEvent.invoke(OnCloseAchievementPopup(achievement)) },
            shareText = shareText
        )
    }
}

private val cornerShape = RoundedCornerShape(
    topStart = 28.dp,
    topEnd = 28.dp
)
