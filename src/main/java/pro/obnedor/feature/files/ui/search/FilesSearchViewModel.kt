package pro.obnedor.feature.files.ui.search

import androidx.lifecycle.viewModelScope
import app.content.ObservableStore
import app.transfer3.FileRepository
import app.ui6.toContentUiState
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.CoroutineDispatcher as e_2
import kotlinx.coroutines.launch

class FilesSearchViewModel(context: e_2, val repository: FileRepository) :
    ObservableStore() {
    val events = MutableSharedFlow<SearchEvent>(0, 6)

    // Started in the view model scope: each typed text becomes the request
    init {
        viewModelScope.launch(context) {
            events.collect { if (it is ChangeTextValue) requestState.value = SearchRequestState(it.textValue) }
        }
    }

    val requestState = MutableStateFlow(SearchRequestState())
    val requestStateFlow = requestState.asStateFlow()

    // Built from the request state and the events on the given context,
    // shared in the view model scope and starting from an empty result
    val resultState = combine(requestState, events) { request, _ ->
        val text = request.request.text.trim()
        SearchResultState(
            if (text.isEmpty()) emptyList()
            else repository.getAllFiles()
                .filter { it.mode.isVisible && !it.mode.isDeleted && it.fileName.contains(text, ignoreCase = true) }
                .map { it.toContentUiState() }
        )
    }.flowOn(context).stateIn(
        viewModelScope,
        SharingStarted.Eagerly,
        SearchResultState(),
    )
}
