/*
 * Search event carrying the text field value the user just typed.
 */
package pro.obnedor.feature.files.ui.search

import androidx.compose.ui.text.input.TextFieldValue as w_2

data class ChangeTextValue(val textValue: w_2) : SearchEvent
