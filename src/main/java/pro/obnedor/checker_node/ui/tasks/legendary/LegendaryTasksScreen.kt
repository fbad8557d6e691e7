/*
 * Shows the legendary tasks under a top bar whose info button opens a bottom sheet. Once the state
 * is Loaded, each task becomes a LegendaryTaskCard. A tap opens the task's completion form, then
 * launches ClaimTaskContinuation1. A claim sets loadingFlow to the task's id, then launches
 * ClaimTaskContinuation. Both run in the view model's scope under its error handler. Any other
 * state draws a centred loading indicator.
 */
package pro.obnedor.checker_node.ui.tasks.legendary

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.viewModelScope
import components.IconButton
import components.LoadingIndicator
import components.TopBar
import kotlinx.coroutines.launch
import pro.obnedor.storage.R
import theme.LocalAppColors
import util.openUrl

/**
 * The legendary (landmark) tasks (LegendaryTasks destination; the screen is absent in the first
 * commit): the first commit's top bar and info sheet (SheetContent) and its task cards
 * (LegendaryTaskCard). A task not done opens its form and is started, a claimable one is claimed
 * (ClaimTaskContinuation1 / ClaimTaskContinuation).
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun LegendaryTasksScreen(modifier: Modifier = Modifier, viewModel: LegendaryTasksViewModel = hiltViewModel()) {
    // The flag lives only in remember and is not saved, so it resets to false if the screen is
    // recreated.
    var showInfo by remember { mutableStateOf(false) }
    Column(modifier.fillMaxSize().background(LocalAppColors.current.background)) {
        TopBar(navigationIcon = {}, title = { androidx.compose.foundation.layout.Row { SheetContent.topBar(this) } }) {
            IconButton(onClick = { showInfo = true }, icon = painterResource(R.drawable.ic_info))
        }
        Box(Modifier.weight(1f).fillMaxWidth()) {
            when (val state = viewModel.uiState.collectAsState().value) {
                is Loaded -> LazyColumn(Modifier.fillMaxSize().padding(horizontal = 16.dp)) {
                    // Keying rows by task id keeps each card's state across reloads; ids must be
                    // unique, since lazy lists reject duplicate keys. On a claim, loadingFlow is
                    // set before the coroutine is launched, so it already holds that id when the
                    // claim starts.
                    items(state.tasks, key = { it.id }) { task ->
                        LegendaryTaskCard(
                            data = task,
                            onClick = {
                                openUrl(viewModel.context, it.completionForm, viewModel.toastService)
                                viewModel.viewModelScope.launch(viewModel.errorHandler) { ClaimTaskContinuation1(viewModel, it)(this) }
                            },
                            onClaim = {
                                viewModel.loadingFlow.value = it.id
                                viewModel.viewModelScope.launch(viewModel.errorHandler) { ClaimTaskContinuation(viewModel, it)(this) }
                            },
                        )
                        // A fixed 12 dp gap follows every card, the last one included.
                        Spacer(Modifier.height(12.dp))
                    }
                }
                else -> LoadingIndicator(Modifier.align(Alignment.Center))
            }
        }
    }
    // SheetContent supplies both the sheet's body and the top bar's title. Dismissing the sheet
    // clears the flag, which drops the sheet from composition.
    if (showInfo) {
        ModalBottomSheet(onDismissRequest = { showInfo = false }) {
            Column(Modifier.padding(16.dp)) { SheetContent.bottomSheet(this) }
        }
    }
}
