package pro.obnedor.feature.files.ui.trash

import mappers.toContentItem

/**
 * Suspends for as long as the messages collection runs.
 */
internal suspend fun TrashScreenViewModel.observeSelection() {
    g5.k0_2.a(messages).collect { onMessage(it) }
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
