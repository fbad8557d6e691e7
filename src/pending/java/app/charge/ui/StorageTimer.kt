/*
 * Renders a remaining-time line that reads as H:MM:SS, followed by a charge percentage. The
 * remaining milliseconds become one string that drives a single transition. Each digit position is
 * its own AnimatedContent keyed on just its character, so only the positions that change
 * cross-fade. StorageTimer only forwards its state's label to TimerText.
 */
package app.charge.ui

import android.icu.text.DecimalFormat
import androidx.compose.animation.AnimatedContent
import androidx.compose.animation.ContentTransform
import androidx.compose.animation.core.tween
import androidx.compose.animation.core.updateTransition
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.togetherWith
import androidx.compose.foundation.layout.Row
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import app.animation.LeftTimeState
import app.animation.MotionSpec
import app.resources.stringResourceWithArgs
import app.theme.LocalAppColors
import app.theme.LocalAppTypography
import app.util.createDecimalFormat
import pro.obnedor.storage.R

/**
 * The pattern keeps at most two fraction digits for the percentage.
 */
private val decimalFormat: DecimalFormat = createDecimalFormat("#.##")

// Cross-fade used when a part of the timer changes
private val digitTransform: ContentTransform = fadeIn(tween(150)) togetherWith fadeOut(tween(150))

@Composable
fun TimerText(modifier: Modifier, time: State<LeftTimeState>) {
    val textStyle = LocalAppTypography.current.body.copy(color = LocalAppColors.current.secondary)
    // Tabular figures keep every digit the same width
    val timeTextStyle = textStyle.copy(fontFeatureSettings = "\"tnum\"")
    // time is in milliseconds. For 3,725,000 the values are 3725 s, 62 min and 1 h, which gives
    // "1:02:05".
    val seconds = time.value.time / 1000
    val minutes = seconds / 60
    val hours = minutes / 60
    // Minutes and seconds are the remainders left after removing whole hours and whole minutes,
    // each padded to two digits. Hours are not padded.
    val timeText = "$hours:" + "%02d".format(minutes - hours * 60) + ":" + "%02d".format(seconds - minutes * 60)
    val transition = updateTransition(timeText, label = "timer")
    Row(modifier = modifier, verticalAlignment = Alignment.CenterVertically) {
        // Parts are taken from the end of "H:MM:SS", so any number of hour digits works
        transition.AnimatedContent(
            transitionSpec = { digitTransform },
            contentKey = { it.dropLast(6) },
        ) { Text(it.dropLast(6), style = timeTextStyle) }
        // Offset 6 from the end is always the colon after the hours, so its key never changes and
        // it never fades.
        transition.AnimatedContent(
            transitionSpec = { digitTransform },
            contentKey = { it[it.length - 6] },
        ) { Text(it[it.length - 6].toString(), style = textStyle) }
        transition.AnimatedContent(
            transitionSpec = { digitTransform },
            contentKey = { it[it.length - 5] },
        ) { Text(it[it.length - 5].toString(), style = timeTextStyle) }
        transition.AnimatedContent(
            transitionSpec = { digitTransform },
            contentKey = { it[it.length - 4] },
        ) { Text(it[it.length - 4].toString(), style = timeTextStyle) }
        // The second colon is static text, and the animated parts skip its position at offset 3
        // from the end.
        Text(":", style = textStyle)
        transition.AnimatedContent(
            transitionSpec = { digitTransform },
            contentKey = { it[it.length - 2] },
        ) { Text(it[it.length - 2].toString(), style = timeTextStyle) }
        transition.AnimatedContent(
            transitionSpec = { digitTransform },
            contentKey = { it[it.length - 1] },
        ) { Text(it[it.length - 1].toString(), style = timeTextStyle) }
        Text(" ", style = textStyle)
        // The percentage is formatted with decimalFormat and placed into the until_100_charge
        // string, outside the animated parts.
        Text(
            text = stringResourceWithArgs(
                id = R.string.until_100_charge,
                time.value.percent.format(decimalFormat)
            ),
            style = textStyle
        )
    }
}

@Composable
fun StorageTimer(
    modifier: Modifier,
    state: MotionSpec
) {
    TimerText(modifier, state.label)
}
