/*
 * A card title in the theme's titleSmall style, cut off with an ellipsis once it passes maxLines,
 * which by default has no limit.
 */
package com.google.android.gms.internal.measurement

import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow

/** The title of a card (a project composable under this invented package; absent in the first commit). */
@Composable
fun CardTitleText(text: String, maxLines: Int = Int.MAX_VALUE, fontWeight: FontWeight? = null) {
    Text(text = text, maxLines = maxLines, overflow = TextOverflow.Ellipsis, fontWeight = fontWeight, style = MaterialTheme.typography.titleSmall)
}
