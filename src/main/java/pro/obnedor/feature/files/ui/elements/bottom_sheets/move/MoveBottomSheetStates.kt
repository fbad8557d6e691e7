package pro.obnedor.feature.files.ui.elements.bottom_sheets.move

/** The folder list is being read. */
object Loading : MoveBottomSheetBase()

/** What the move sheet's user does: open a folder, go back to the root, reload. */
interface MoveBottomSheetAction

/** Reads the root folder again from scratch. */
object ReloadEvent : MoveBottomSheetAction

/** Goes back to the root folder. */
object RootFolderEvent : MoveBottomSheetAction
