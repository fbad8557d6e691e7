package pro.obnedor.feature.files.ui.elements.bottom_sheets.share

import dialog.DialogDefaults

/**
 * Carries the entered address as DialogDefaults, the same type as Loaded.enteredAddress.
 */
data class ChangeEnterAddress(val address: DialogDefaults) : ShareSheetMarker
