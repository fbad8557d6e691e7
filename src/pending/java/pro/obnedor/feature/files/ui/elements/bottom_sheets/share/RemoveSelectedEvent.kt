package pro.obnedor.feature.files.ui.elements.bottom_sheets.share

import dialog.DialogDefaults

/**
 * Share sheet event carrying the DialogDefaults value ad.
 */
data class RemoveSelected(val ad: DialogDefaults) : ShareSheetMarker
