/*
 * Collects the view model's state into a top bar with an info button and, once Loaded, a
 * pull-to-refresh body built from that state. The body reports card events back here. A start
 * event first opens the task's completion form, then launches a ClaimTaskJob with 1. A claim event
 * launches one without it. Both jobs run in the view model's scope under its exception handler.
 */
package pro.obnedor.checker_node.ui.tasks.everywhere

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.viewModelScope
import components.IconButton
import components.LoadingIndicator
import components.TopBar
import kotlinx.coroutines.launch
import pro.obnedor.checker_node.LocalMelraZoNavController
import pro.obnedor.core.navigation.destinations.MelraZoDestinations
import pro.obnedor.storage.R
import theme.LocalAppColors
import util.openUrl

/**
 * The watchers-everywhere tasks (EverywhereTasks destination; the screen is absent in the first
 * commit): its top bar title (TopBarTitleContent) with the programme's info (the first commit's
 * DispatchLambda 26: its page while there are special tasks, else the weekly task's) over the
 * first commit's PullToRefreshContent. A task card not done opens its form and is started, a
 * claimable one is claimed (ClaimTaskJob's start and claim paths); the special tasks' example
 * opens their page (StreakNavigationAction 15).
 */
@Composable
fun EverywhereTasksScreen(modifier: Modifier = Modifier, viewModel: EverywhereTasksViewModel = hiltViewModel()) {
    val navController = LocalMelraZoNavController.current
    val state = viewModel.uiState.collectAsState().value
    Column(modifier.fillMaxSize().background(LocalAppColors.current.background)) {
        TopBar(navigationIcon = {}, title = { Box { TopBarTitleContent.watchersEverywhere.content(this) } }) {
            // The destination is chosen at tap time from the current state. Loaded with at least
            // one task opens AboutWatchersEverywhere; while loading, or with an empty list, it
            // opens AboutWeeklyTask.
            IconButton(onClick = {
                navController.navigate(if (state is Loaded && state.tasks.isNotEmpty()) MelraZoDestinations.AboutWatchersEverywhere else MelraZoDestinations.AboutWeeklyTask)
            }, icon = painterResource(R.drawable.ic_info))
        }
        Box(Modifier.weight(1f).fillMaxWidth()) {
            // Until the state is Loaded only the indicator is drawn, and returning from the Box
            // lambda skips building the content.
            if (state !is Loaded) {
                LoadingIndicator(Modifier.align(Alignment.Center))
                return@Box
            }
            // Keyed on the state, the content and its lambdas are rebuilt only when the state
            // changes, not on every recomposition.
            val content = remember(state) {
                // Events other than OnStartTask and OnClaim fall through the when with no effect.
                // The last argument opens the special task page.
                PullToRefreshContent(state, { event ->
                    when (event) {
                        is OnStartTask -> {
                            openUrl(viewModel.context, event.data.completionForm, viewModel.toastService)
                            viewModel.viewModelScope.launch(viewModel.exceptionHandler) { ClaimTaskJob(viewModel, event.data, 1)(this) }
                        }
                        is OnClaim -> viewModel.viewModelScope.launch(viewModel.exceptionHandler) { ClaimTaskJob(viewModel, event.data)(this) }
                    }
                }, { navController.navigate(MelraZoDestinations.AboutSpecialTask) }).content
            }
            content()
        }
    }
}
