/*
 * TrashEvent carrying the search field's full TextFieldValue, text plus selection.
 */
package pro.obnedor.feature.files.ui.trash

import androidx.compose.ui.text.input.TextFieldValue as TextValue

data class OnSearchQueryEvent(
    val text: TextValue
) : TrashEvent
