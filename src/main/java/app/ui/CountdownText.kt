/*
 * Shows a millisecond countdown as minutes and seconds.
 */
package app.ui

import androidx.compose.runtime.Composable
import components.TitleText

/** A countdown in minutes and seconds (absent in the first commit): the time left, a part second counting as one. */
@Composable
fun CountdownText(countdown: Long) {
    // Rounds up to whole seconds: 61001 ms gives 62 s, shown as 1:02.
    val seconds = (countdown + 999) / 1000
    TitleText("%d:%02d".format(seconds / 60, seconds % 60))
}
