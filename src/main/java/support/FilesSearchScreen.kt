/*
 * Shows a search bar above a list of the view model's results. Edits are sent as ChangeTextValue
 * events on the model's events flow, and the field and list redraw from requestStateFlow and
 * resultState, so the field only shows text the model has taken in. Tapping a result hands it to a
 * DestinationHandler built on the tab's NavController, and the back button pops that controller.
 */
package support

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import app.storage.onboarding.DestinationHandler
import kotlinx.coroutines.launch
import main.LocalTabNavController
import pro.obnedor.core_compose.elements.content.ContentUiState
import pro.obnedor.feature.files.ui.search.ChangeTextValue
import pro.obnedor.feature.files.ui.search.FilesSearchViewModel
import pro.obnedor.feature.files.ui.search.SearchComposables
import pro.obnedor.feature.files.ui.search.TopBarLambda

/**
 * Files search (FilesDestinations.Search; the first commit calls it support.FilesSearchScreenKt,
 * whose body is absent): the search bar with the first commit's back button (TopBarLambda) and
 * bottom line (SearchComposables.loadingContent, SearchContentLambda.SEARCH_TOP_BAR), then the files whose name holds the query; a
 * file tapped goes back to the files with it (DestinationHandler 15); the list ends with the
 * first commit's bar spacer (SearchComposables.emptyContent, SearchContentLambda.ITEM).
 */
@Composable
fun FilesSearchScreen(model: FilesSearchViewModel = hiltViewModel()) {
    val request by model.requestStateFlow.collectAsState()
    val result by model.resultState.collectAsState()
    val scope = rememberCoroutineScope()
    val navController = LocalTabNavController.current
    // Remembered per controller, so the handler survives recompositions and is rebuilt only when
    // the tab's NavController changes.
    val onPick = remember(navController) { DestinationHandler(navController, 15) }
    Column(Modifier.fillMaxSize()) {
        Box(Modifier.fillMaxWidth()) {
            Row(Modifier.padding(8.dp), verticalAlignment = Alignment.CenterVertically) {
                // The lambda is built and then invoked at once with this RowScope, the current
                // composer and zero flags.
                TopBarLambda(0) { navController.popBackStack() }(this, currentComposer, 0)
                OutlinedTextField(
                    value = request.request,
                    onValueChange = { scope.launch { model.events.emit(ChangeTextValue(it)) } },
                    modifier = Modifier.weight(1f).testTag("search"),
                    singleLine = true,
                )
            }
            SearchComposables.loadingContent(this, currentComposer, 0)
        }
        LazyColumn(Modifier.fillMaxSize().padding(horizontal = 16.dp)) {
            // Contents of other types are dropped. originKey keys each row so rows keep their
            // state as results change; two contents with the same key make LazyColumn throw.
            items(result.contents.filterIsInstance<ContentUiState>(), key = { it.originKey }) {
                Text(it.fullName(), Modifier.fillMaxWidth().clickable { onPick(it) }.padding(vertical = 12.dp))
            }
            // Added after the results on every pass, including when there are none.
            item { SearchComposables.emptyContent(this, currentComposer, 0) }
        }
    }
}
