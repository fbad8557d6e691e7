package pro.obnedor.feature.files.ui.trash

import text.TextValue

/**
 * Carries a TextValue, whereas the view model's search flow holds String?.
 */
data class OnSearchQueryEvent(
    val text: TextValue
) : TrashEvent
