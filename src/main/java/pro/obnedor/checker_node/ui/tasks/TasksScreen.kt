/*
 * Hosts the task hub: a fixed-height top bar above a content area that shows a loading indicator
 * until the state is Loaded. Navigation requests from the content go through the app's nav
 * controller by route. Actions take one of three paths. A daily claim starts a claim coroutine on
 * the view model. A custom task claim opens a link or an in-app route. Every other action is
 * stored as the selected task.
 */
package pro.obnedor.checker_node.ui.tasks

import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.viewModelScope
import androidx.navigation.NavController
import androidx.navigation.NavHostController
import app.tasks3.CustomTask
import app.account.AppServices as CheckerNodeServiceImpl
import coil.ImageLoader
import components.LoadingIndicator
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.launch
import pro.obnedor.checker_node.LocalMelraZoNavController
import pro.obnedor.core_compose.navigation.LocalNavHostController
import pro.obnedor.core_compose.navigation.handleDeepLink
import theme.LocalAppColors

/**
 * The task hub (Tasks destination; absent in the first commit, which calls it from the route
 * table): the first commit's top bar and TasksScreenContent over TasksViewModel's state. A daily
 * task's claim is claimed on the checker API; a custom task's button opens its link or route
 * (openCustomTask); the hub's other actions go to the view model's selected task (it has no other
 * input for them).
 */
@Composable
fun TasksScreen(modifier: Modifier = Modifier, viewModel: TasksViewModel = hiltViewModel()) {
    // Two controllers are read: the app-level one for routes, and the tabs' host controller, which
    // openCustomTask accepts as nullable.
    val navController = LocalMelraZoNavController.current
    val tabsNavController = LocalNavHostController.current
    val context = LocalContext.current
    // One image loader is made for each context and reused across recompositions instead of being
    // rebuilt.
    val imageLoader = remember(context) { ImageLoader(context) }
    Column(modifier.fillMaxSize().background(LocalAppColors.current.background)) {
        Box(Modifier.fillMaxWidth().height(56.dp), contentAlignment = Alignment.Center) { tasksTopBarContent() }
        Box(Modifier.weight(1f).fillMaxWidth()) {
            // Any state other than Loaded shows the indicator.
            when (val state = viewModel.uiState.collectAsState().value) {
                is Loaded -> TasksScreenContent(state, imageLoader, { navController.navigate(it.route) }, { when (it) { is OnClaimDailyTask -> viewModel.claimDailyTask(it.name); is OnClaimCustomTask -> openCustomTask(it.task, tabsNavController, navController, context); else -> viewModel.selectedTask.value = it } }, context)
                else -> LoadingIndicator(Modifier.align(Alignment.Center))
            }
        }
    }
}

/**
 * OnClaimDailyTask: claims the daily task [name]. pendingClaim holds it while the claim runs, the
 * answer's lists replace the hub's, and a failure (the server's refusal) is shown as a toast.
 */
fun TasksViewModel.claimDailyTask(name: String) {
    // The handler receives any exception thrown in the coroutine, the claim call's included.
    // Cancellation is not reported, since such handlers ignore CancellationException.
    viewModelScope.launch(CoroutineExceptionHandler { _, e -> toastService.showErrorToast(e) }) {
        // Set before the call, so the hub can mark the task as claiming as soon as the coroutine
        // starts.
        pendingClaim.value = name
        // melraZoService must be the concrete services class; any other implementation fails the
        // cast, and that failure ends in an error toast.
        try {
            (melraZoService as CheckerNodeServiceImpl).tasksRepository.claimDailyTask(name)
        } finally {
            // Cleared in finally, so a failed or cancelled claim still releases the pending mark.
            pendingClaim.value = null
        }
    }
}

/**
 * OnClaimCustomTask (the first commit's SwitchAction 5): with the tabs' controller, handleDeepLink
 * opens the task's buttonUrl as a VIEW intent in a new task (DispatchLambda 23), else navigates by
 * its buttonRoute; without that controller nothing opens.
 */
internal fun openCustomTask(task: CustomTask, nav: NavHostController?, navController: NavController, context: Context) {
    if (nav != null) {
        // The navigation callback moves the app-level controller by the route string, not the
        // tabs' controller passed alongside it.
        handleDeepLink(task.buttonUrl, task.buttonRoute, nav, { navController.navigate(it) }) {
            // FLAG_ACTIVITY_NEW_TASK lets the intent start from a plain Context that need not be
            // an Activity.
            context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(task.buttonUrl)).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
        }
    }
}
