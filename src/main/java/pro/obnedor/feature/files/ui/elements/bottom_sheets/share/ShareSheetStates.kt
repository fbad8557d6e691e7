package pro.obnedor.feature.files.ui.elements.bottom_sheets.share

/** Before the share sheet has read the items and addresses. */
object InitialState : ShareSheetBase()

/** Why the address the user entered could not be found. */
interface FindError
