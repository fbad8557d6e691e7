/*
 * Builds the client-tasks screen in Compose. PrireNoTasksScreen collects the view model's state
 * and passes it to PrireNoTasksBody, together with event, navigate and back callbacks.
 * PrireNoTasksBody draws the top bar and fades between state types, showing ClientTaskDetail only
 * once the state is Loaded. ClientTaskDetail puts a pull-to-refresh task list beneath the
 * storage-info popup, the reward popup and the tasks animation; each is shown by its own flag and
 * reports back through onEvent. formatAmount and the preview client and tasks are standalone
 * helpers and sample data.
 */
package pro.obnedor.checker_node.ui.grow_program.client_task

import androidx.compose.animation.AnimatedContent
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.togetherWith
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.pulltorefresh.PullToRefreshBox
import androidx.compose.material3.pulltorefresh.PullToRefreshDefaults
import androidx.compose.material3.pulltorefresh.rememberPullToRefreshState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.hilt.navigation.compose.hiltViewModel
import components.BackButton
import components.GrowProgramTasksAnimation
import components.GrowProgramTasksList
import components.RewardPopup
import components.StorageTaskInfoPopup
import components.TopBar
import app.ui.composables.TopBarDefaults
import components.TransparentCircleButton
import app.rewards2.Client
import app.rewards2.Platform
import app.rewards2.Reward
import app.rewards2.Task
import prireno.TaskStatus
import app.rewards2.TaskType
import pro.obnedor.checker_node.LocalNavigator
import theme.AppColors
import theme.LocalAppTheme
import util.decimalFormat

/**
 * The pull-to-refresh API is marked experimental in Material 3, hence the opt-in.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun ClientTaskDetail(
    modifier: Modifier = Modifier,
    state: Loaded,
    onEvent: (PrireNoTasksEvent) -> Unit,
    navigateTo: (Any) -> Unit
) {
    // The same remembered state drives both the box and its indicator, so the spinner follows the
    // drag.
    val pullToRefreshState = rememberPullToRefreshState()
    val isDarkTheme = LocalAppTheme.current.isDarkTheme
    // The spinner shows while state.isLoading is true, and a pull only sends OnRefresh. The
    // spinner clears once the session's loading flag drops again, not when the pull ends.
    PullToRefreshBox(
        isRefreshing = state.isLoading,
        onRefresh = { onEvent(PrireNoTasksEvent.OnRefresh) },
        modifier = modifier.fillMaxSize(),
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
        // The list receives the whole Loaded state and sends its task taps through the same
        // onEvent.
        GrowProgramTasksList(
            state = state,
            isDarkTheme = isDarkTheme,
            onEvent = onEvent
        )
    }
    // This popup and the two composables after it are emitted after the refresh box, so they are
    // drawn over the list when visible.
    StorageTaskInfoPopup(
        onDismiss = { onEvent(PrireNoTasksEvent.OnHideRewardTaskDialogClicked) },
        isVisible = state.isShowStorageTaskInfoPopup
    )
    // With no reward yet, text is null and the image URL falls back to an empty string; the popup
    // stays hidden until its flag is set.
    RewardPopup(
        text = state.reward?.text,
        imageUrl = state.reward?.imageUrl.orEmpty(),
        onDismiss = { onEvent(PrireNoTasksEvent.OnHideRewardDialogClicked) },
        isVisible = state.isShowRewardPopup
    )
    // The animation receives navigateTo directly, so it can change the route without going through
    // onEvent.
    GrowProgramTasksAnimation(
        onEnd = { onEvent(PrireNoTasksEvent.OnAnimationClickedEnd) },
        navigateTo = navigateTo,
        isVisible = state.isShowPrireNoTasksAnimation
    )
}

/**
 * This entry point gets its view model from Hilt, scoped to the current navigation entry.
 */
@Composable
fun PrireNoTasksScreen(
    modifier: Modifier = Modifier,
    viewModel: PrireNoTasksViewModel = hiltViewModel(),
) {
    val navController = LocalNavigator.current
    // The first value collected is the view model's initial Loading state, so the body starts on
    // the empty branch.
    val state by viewModel.state.collectAsState()

    // Routes go to the navigator as they are, and back pops the back stack.
    PrireNoTasksBody(
        modifier = modifier,
        state = state,
        onEvent = viewModel::onEvent,
        navigateTo = { route -> navController.navigate(route) },
        onBack = navController::popBackStack
    )
}

/**
 * This body takes the state and the callbacks as parameters, so it can be shown without a view
 * model.
 */
@Composable
fun PrireNoTasksBody(
    modifier: Modifier = Modifier,
    state: ClientTaskState,
    onEvent: (PrireNoTasksEvent) -> Unit,
    navigateTo: (Any) -> Unit,
    onBack: () -> Unit
) {
    // The background and the top bar both read the dark-theme flag, so the two always share a
    // color.
    Column(
        modifier = modifier
            .fillMaxSize()
            .background(if (LocalAppTheme.current.isDarkTheme) AppColors.BackgroundDark else AppColors.Background),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // The info button in the actions slot sends OnShowRewardTaskDialogClicked; its icon is the
        // prebuilt lambda from PrireNoLambda.
        TopBar(
            colors = TopBarDefaults.colors(
                if (LocalAppTheme.current.isDarkTheme) AppColors.BackgroundDark else AppColors.Background
            ),
            navigationIcon = {
                BackButton(onClick = onBack)
            },
            title = PrireNoLambda.TopAppBarTitle,
            actions = {
                TransparentCircleButton(
                    modifier = modifier,
                    onClick = { onEvent(PrireNoTasksEvent.OnShowRewardTaskDialogClicked) },
                    content = PrireNoLambda.TopAppBarActions
                )
            }
        )
        // contentKey is the state's class, so the fade runs only when the type changes, for
        // example from Loading to Loaded. Later Loaded updates recompose in place without a fade.
        // Any non-Loaded target draws nothing.
        AnimatedContent(
            targetState = state,
            transitionSpec = { fadeIn() togetherWith fadeOut() },
            contentAlignment = Alignment.Center,
            label = "CLIENT_TASK",
            contentKey = { it::class }
        ) { target ->
            if (target is Loaded) {
                ClientTaskDetail(
                    state = target,
                    onEvent = onEvent,
                    navigateTo = navigateTo
                )
            }
        }
    }
}

/**
 * Formats an amount for display and returns "0" for a null amount.
 */
fun formatAmount(amount: Long?): String {
    if (amount == null) {
        return "0"
    }
    // The "#,###" pattern groups digits in threes, so 50000 shows as 50,000 with a comma
    // separator.
    return decimalFormat("#,###").format(amount)
}

/**
 * This sample list covers the COMPLETED, OPEN and CLOSED statuses, and one open task carries a
 * reward text of "750" instead of a label.
 */
val previewTasks = listOf(
    Task(
        id = 5L,
        status = TaskStatus.COMPLETED,
        description = "Subscribe to Acme Chain Channel",
        hint = "Subscribe to the official Acme Chain YouTube channel and follow their latest developments.",
        url = "https://partner.example/acme/subscription",
        amount = 1L,
        taskType = TaskType.SUBSCRIPTION,
        platform = Platform.YOUTUBE,
        text = "",
        reward = Reward("https://cdn.example/download/persistent/growth_program_partners/recharge.webp","Full recharge")
    ),
    Task(
        id = 5L,
        status = TaskStatus.OPEN,
        description = "Subscribe to Acme Chain Channel",
        hint = "Subscribe to the official Acme Chain YouTube channel and follow their latest developments.",
        url = "https://partner.example/acme/subscription",
        amount = 1L,
        taskType = TaskType.SUBSCRIPTION,
        platform = Platform.YOUTUBE,
        text = "",
        reward = Reward("https://cdn.example/download/persistent/growth_program_partners/recharge.webp","750")
    ),
    Task(
        id = 5L,
        status = TaskStatus.CLOSED,
        description = "Subscribe to Acme Chain Channel",
        hint = "Subscribe to the official Acme Chain YouTube channel and follow their latest developments.",
        url = "https://partner.example/acme/subscription",
        amount = 1L,
        taskType = TaskType.SUBSCRIPTION,
        platform = Platform.YOUTUBE,
        text = "",
        reward = Reward("https://cdn.example/download/persistent/growth_program_partners/recharge.webp","Full recharge")
    ),
    Task(
        id = 5L,
        status = TaskStatus.OPEN,
        description = "Subscribe to Acme Chain Channel",
        hint = "Subscribe to the official Acme Chain YouTube channel and follow their latest developments.",
        url = "https://partner.example/acme/subscription",
        amount = 1L,
        taskType = TaskType.SUBSCRIPTION,
        platform = Platform.YOUTUBE,
        text = "",
        reward = Reward("https://cdn.example/download/persistent/growth_program_partners/recharge.webp","Full recharge")
    )
)

/**
 * This is a sample client that uses previewTasks as its tasks, with fixed reward totals and
 * timestamps.
 */
val previewClient = Client(
    id = 0L,
    name = "Acme Chain",
    colorCode = "#3366FF",
    storyImg = "https://cdn.example/download/persistent/growth_program_partners/0.webp",
    isActive = true,
    totalReward = 50000L,
    totalRewardCurrency = "USD",
    story ="link",
    currentReward = 5000L,
    timestampEnd = (System.currentTimeMillis() / 1000) + 7830433L,
    description = "Acme Chain stores backups in Vaultbox",
    rewards = listOf(
        Reward(
            imageUrl = "https://cdn.example/download/persistent/growth_program_partners/usdt.webp",
            text = "+1000 USDT"
        ),
        Reward(
            imageUrl = "https://cdn.example/download/persistent/growth_program_partners/recharge.webp",
            text = "Full Recharge"
        ),
        Reward(
            imageUrl = "https://cdn.example/download/persistent/growth_program_partners/wn.webp",
            text = "+1000 WN"
        )
    ),
    tasks = previewTasks,
    isRewarded = true,
    timestampCreate = 1725148800,
    timestampComplete = 1762819199,
    totalRewardMax = 50000L,
    currentRewardMax = 10000L,
    totalRewardInit = 10000L
)
