package pro.obnedor.feature.files.ui.trash

/** The screen's events: delete or restore the item the user picked. */
internal suspend fun TrashScreenViewModel.onMessage(event: Any?) {
    when (event) {
        is OnDeleteEvent -> moveSelectedContent(listOf(event.content))
        is OnRecoveryEvent -> cancelSelectContent(listOf(event.content))
        else -> Unit
    }
}
