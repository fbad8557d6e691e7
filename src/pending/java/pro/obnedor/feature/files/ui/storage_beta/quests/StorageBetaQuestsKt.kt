/*
 * Renders the storage beta quests screen. Screen collects the view model's state and passes it to
 * Content, which draws a top bar and fades to renderLoaded only when the state is Loaded.
 * renderLoaded wraps the quest list in pull-to-refresh driven by isLoading. Over the list it shows
 * at most one dialog, chosen in a fixed order from the Loaded fields. Quest actions, dialog
 * choices and analytics go back through the single onEvent callback, and the composables keep no
 * state besides the pull-to-refresh state.
 */
package pro.obnedor.feature.files.ui.storage_beta.quests

import androidx.compose.animation.AnimatedContent
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.togetherWith
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.pulltorefresh.PullToRefreshBox
import androidx.compose.material3.pulltorefresh.PullToRefreshDefaults
import androidx.compose.material3.pulltorefresh.rememberPullToRefreshState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import app.events.StorageBetaAchievementReceived
import app.navigation.LocalNavController
import app.theme.ColorPalette
import app.theme.LocalColorScheme
import app.ui.composables.AchievementPopup
import app.ui.composables.BackButton
import app.ui.composables.FeedbackDialog
import popup.PopupType
import app.ui.composables.RewardDialog
import app.ui.composables.TopBar
import app.ui.composables.TopBarDefaults
import app.ui.composables.applyScreenPadding
import app.ui.composables.toPopupData
import pro.obnedor.core_compose.navigation.LocalNavHostController
import pro.obnedor.storage.R

/**
 * Shape that rounds only the top-left and top-right corners by 28 dp and leaves the bottom corners
 * square.
 */
val iconModifier = RoundedCornerShape(topStart = 28.dp, topEnd = 28.dp)

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun renderLoaded(
    state: Loaded,
    onEvent: (StorageBetaQuestsEvent) -> Unit,
    navigateTo: (String) -> Unit
) {
    // The box and its indicator share this state, so the indicator follows the same pull distance.
    val pullToRefreshState = rememberPullToRefreshState()
    val navHostController = LocalNavHostController.current
    PullToRefreshBox(
        isRefreshing = state.isLoading,
        onRefresh = remember(onEvent) { {
            onEvent(StorageBetaQuestsEvent.Refresh)
        } },
        modifier = Modifier.fillMaxSize(),
        state = pullToRefreshState,
        contentAlignment = Alignment.TopCenter,
        indicator = {
            PullToRefreshDefaults.Indicator(
                state = pullToRefreshState,
                isRefreshing = state.isLoading,
                modifier = Modifier.align(Alignment.TopCenter),
            )
        },
    ) {
        StorageBetaQuestsList(state = state, onEvent = onEvent, navController = navHostController)
    }
    // Overlays: feedback after a claimed task, then a reward, then the first pending achievement popup
    if (state.feedback && state.claimTaskState.taskId != null) {
        // This branch needs both the feedback flag and a non-null taskId, so feedback true with
        // taskId null falls through to the reward check.
        FeedbackDialog(
            onDismiss = remember(onEvent) { {
                onEvent(StorageBetaQuestsEvent.Dismiss)
            } },
            onConfirm = remember(onEvent, state) { {
                onEvent(StorageBetaQuestsEvent.Confirm(state.claimTaskState))
            } },
        )
    } else if (state.reward != null) {
        // The Int reward widens to Long for the dialog, so 150 becomes 150L points; the smart cast
        // works because reward is a val.
        RewardDialog(
            points = state.reward.toLong(), onClick = remember(onEvent) { {
                onEvent(StorageBetaQuestsEvent.CloseReward)
            } },
            drawable = R.drawable.img_storage_point,
        )
    } else if (state.betaAchievementPopups.isNotEmpty()) {
        // Only the head of the list is shown, and the next popup appears once the state's list no
        // longer starts with this item.
        val item = state.betaAchievementPopups[0]
        // Keyed on the achievement id, so the analytic event fires once per head popup and not on
        // every recomposition.
        LaunchedEffect(item.achievement.id) {
            onEvent(OnAnalyticEvent(StorageBetaAchievementReceived(item.achievement.id)))
        }
        // Formats the share string resource with a referral URL whose referrer parameter is
        // state.userAddress.
        val coupon = stringResource(
            R.string.achievement_share_text,
            "https://mobile.example/?referrer=" + state.userAddress,
        )
        AchievementPopup(
            entry = item.toPopupData(),
            type = PopupType.ACHIEVEMENTS,
            onClick = remember(onEvent, item) { {
                onEvent(StorageBetaQuestsEvent.Primary(item))
            } },
            onSecondary = remember(onEvent, item) { {
                onEvent(StorageBetaQuestsEvent.Secondary(item))
            } },
            coupon = coupon,
        )
    }
}

/**
 * Gets the view model from Hilt, turns its state flow into Compose state, sends events to the
 * model and maps back to popBackStack.
 */
@Composable
fun Screen(
    modifier: Modifier = Modifier,
    model: StorageBetaQuestsViewModel = hiltViewModel()
) {
    val navController = LocalNavController.current
    val uiState by model.uiState.collectAsState()
    Content(
        modifier = modifier,
        state = uiState,
        onEvent = model::onEvent,
        navigateTo = { route -> navController.navigate(route) },
        onBack = navController::popBackStack,
    )
}


@Composable
fun Content(
    modifier: Modifier = Modifier,
    state: QuestState,
    onEvent: (StorageBetaQuestsEvent) -> Unit,
    navigateTo: (String) -> Unit,
    onBack: () -> Unit = {},
) {
    // Picks the dark or light palette color from the isDark flag of the current color scheme.
    val backgroundColor =
        if (LocalColorScheme.current.isDark) ColorPalette.darkBackground else ColorPalette.lightBackground
    Column(
        modifier = modifier.background(backgroundColor).applyScreenPadding(),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        TopBar(
            colors = TopBarDefaults.colors(LocalColorScheme.current.surface),
            navigationIcon = { BackButton(onClick = onBack) },
            title = {},
        )
        // contentKey uses the state's class, so only a change of state type cross-fades, while an
        // update from one Loaded value to another recomposes in place.
        AnimatedContent(
            targetState = state,
            transitionSpec = { fadeIn() togetherWith fadeOut() },
            contentAlignment = Alignment.Center,
            label = "StorageBetaQuests",
            contentKey = { it::class },
        ) { targetState ->
            if (targetState is Loaded) {
                // Any state other than Loaded leaves the area under the top bar empty.
                renderLoaded(targetState, onEvent, navigateTo)
            }
        }
    }
}
