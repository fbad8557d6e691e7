/*
 * Holds the share sheet state, starting from InitialState, and keeps sharedItems in step with it.
 * In init, a coroutine collects state with collectLatest. Each Loaded value replaces sharedItems
 * with its checked list followed by its shared list, so checked [a] and shared [b] give [a, b].
 * Any other state leaves the earlier value in place through the elvis fallback.
 */
package pro.obnedor.feature.files.ui.elements.bottom_sheets.share

import android.content.Context
import androidx.lifecycle.viewModelScope
import app.content.ObservableStore
import app.events.EmptyEvent
import graph.GraphRequests
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import messages.MessageParser
import pro.obnedor.core_compose.elements.content.ContentUiState
import app.auth.ExtendTokenHelper

class ShareBottomSheetViewModel(
    private val repository: kotlinx.coroutines.CoroutineDispatcher,
    private val linkService: GraphRequests,
    private val fileService: ExtendTokenHelper,
    private val navigator: MessageParser,
    private val context: Context,
    analyticService: EmptyEvent
) : ObservableStore() {

    private val state = MutableStateFlow<ShareSheetBase>(
        InitialState
    )

    var sharedItems: List<ContentUiState>? = null

    init {
        viewModelScope.launch {
            state.collectLatest { current ->
                sharedItems = current.let {
                    if (it is Loaded)
                        it.checkedList + it.sharedList
                    else null
                } ?: sharedItems
            }
        }
    }
}
