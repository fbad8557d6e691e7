package pro.obnedor.feature.files.ui.search

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import kotlinx.coroutines.launch
import pro.obnedor.core_compose.elements.content.ContentUiState

/** Files search (FilesDestinations.Search): the query field and the files whose name holds it. */
@Composable
fun FilesSearchScreen(model: FilesSearchViewModel = hiltViewModel()) {
    val request by model.requestStateFlow.collectAsState()
    val result by model.resultState.collectAsState()
    val scope = rememberCoroutineScope()
    Column(Modifier.fillMaxSize().padding(16.dp)) {
        OutlinedTextField(
            value = request.request,
            onValueChange = { scope.launch { model.events.emit(ChangeTextValue(it)) } },
            modifier = Modifier.fillMaxWidth().testTag("search"),
            singleLine = true,
        )
        LazyColumn(Modifier.fillMaxSize()) {
            items(result.contents.filterIsInstance<ContentUiState>(), key = { it.originKey }) {
                Text(it.fullName(), Modifier.fillMaxWidth().padding(vertical = 12.dp))
            }
        }
    }
}
