/*
 * Builds the content lambda for one animated slot of a time display. The target is cast to Char
 * for part 0 and to String for every other part. The String parts split it on ":" and show one
 * character or one segment. For "1:05:30", parts 4 and 5 show "1" and ":", the else branch and
 * part 1 show "0" and "5", and parts 2 and 3 show "3" and "0". A segment missing from the split
 * makes that slot show nothing.
 */
package app.charge.ui

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.material3.LocalContentColor
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow

/**
 * Content for the animated parts of a time label. [part] picks what is shown: part 0 shows a single
 * character, the others show a piece of the ":"-separated time string.
 */
fun TimeLabelContent(
    style: TextStyle,
    part: Int
): @Composable AnimatedContentScope.(Any?) -> Unit = { target ->
    when (part) {
        0 -> Text(
            text = (target as Char).toString(),
            color = LocalContentColor.current,
            textAlign = TextAlign.Center,
            overflow = TextOverflow.Ellipsis,
            maxLines = 1,
            style = style
        )
        // This part takes index 1 of the middle segment, so "1:05:30" shows "5", while the else
        // branch takes index 0 and shows "0".
        1 -> {
            val allTime = target as String
            allTime.split(":").getOrNull(1)?.let {
                Text(text = it[1].toString(), style = style)
            }
        }
        2 -> {
            val allTime = target as String
            allTime.split(":").getOrNull(2)?.getOrNull(0)?.toString()?.let {
                Text(text = it, style = style)
            }
        }
        3 -> {
            val allTime = target as String
            allTime.split(":").getOrNull(2)?.let {
                Text(text = it[1].toString(), style = style)
            }
        }
        4 -> {
            val allTime = target as String
            val first = allTime.split(":").getOrNull(0)
            if (first != null && first != "0") {
                Text(text = first, style = style)
            }
        }
        5 -> {
            val allTime = target as String
            val first = allTime.split(":").getOrNull(0)
            // separator after the first segment, only when that segment is shown
            if (first != null && first != "0") {
                Text(text = ":", style = style)
            }
        }
        else -> {
            val allTime = target as String
            allTime.split(":").getOrNull(1)?.let {
                Text(text = it[0].toString(), style = style)
            }
        }
    }
}
