package pro.obnedor.storage.ui.storage

/** The storage screens while they load (StorageViewModel's first state). */
object ScreenState : StorageUiState
