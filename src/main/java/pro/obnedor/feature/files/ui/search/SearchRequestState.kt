/*
 * Holds the current search query, an empty text field value by default.
 */
package pro.obnedor.feature.files.ui.search

import androidx.compose.ui.text.input.TextFieldValue as w_2

data class SearchRequestState(
    val request: w_2 = w_2(),
)
