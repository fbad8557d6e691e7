package pro.obnedor.feature.files.ui.trash

import androidx.lifecycle.asFlow
import app.ui6.toContentItem

/**
 * Suspends for as long as the messages collection runs.
 */
internal suspend fun TrashScreenViewModel.observeSelection() {
    messages.asFlow().collect { onMessage(it) }
}

internal suspend fun TrashScreenViewModel.sendEvent() {
    _events.emit(Unit)
}

/**
 * Reads one snapshot of screenState and sends every listed file in a single delete call.
 */
internal suspend fun TrashScreenViewModel.deleteAllContent() {
    val selectedContent = screenState.value.files

    fileActions.delete(
        selectedContent.map { it.content.toContentItem() }
    )
}

/**
 * The compiled coroutine class of the bodies above, under the name the first commit's
 * TrashDeleteCoroutine launches (TrashScreenViewModelSelectionCoroutine(viewModel, null, 2)): case
 * 2 deletes every file the trash lists (absent in the first commit; written from its call).
 */
class TrashScreenViewModelSelectionCoroutine(
    private val viewModel: TrashScreenViewModel,
    continuation: Any?,
    private val kind: Int,
) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) {
        when (kind) {
            2 -> viewModel.deleteAllContent()
            else -> error("TrashScreenViewModelSelectionCoroutine case $kind is not in the build")
        }
    }
}
