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
