/*
 * Shows a dialog that lists four info steps, each revealed with a staggered pop animation of its
 * icon. Each step runs its own coroutine: it waits its delay, drives an Animatable from 0 to 1
 * over 1200 ms, then sets a flag that swaps in a green check and starts a vertical line filling
 * below the icon. Only the last step is treated as done, which gives it a dollar icon and no line.
 * Closing any of the dialogs is left to the caller through the dismiss callback.
 */
package app.ui6

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.tween
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties
import app.referral.RefCodeReward
import app.shared3.ThemedText
import app.theme.LocalAppColors
import app.theme.Palette
import kotlinx.coroutines.delay
import pro.obnedor.storage.R

@Composable
fun showInfoItem(
    text: String,
    isDone: Boolean,
    delayMs: Int
) {
    // Drives the icon scale, and being remembered means recompositions do not restart it.
    val animatable = remember { Animatable(0f) }
    val showCheck = remember { mutableStateOf(false) }

    // A constant key runs this once per entry into composition, so re-showing the item replays the
    // delay and the animation.
    LaunchedEffect(null) {
        delay(delayMs.toLong())
        animatable.animateTo(1f, tween(1200))
        showCheck.value = true
    }

    // IntrinsicSize.Max lets the icon column's fillMaxHeight match the height of the text, so the
    // line spans the whole item.
    Row(
        modifier = Modifier
            .fillMaxWidth(0.6f)
            .height(IntrinsicSize.Max),
        horizontalArrangement = Arrangement.spacedBy(8.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        Box(
            modifier = Modifier.fillMaxHeight(),
            contentAlignment = Alignment.TopCenter
        ) {
            if (!isDone) {
                // Vertical line that fills up once the step is checked
                val fill by animateFloatAsState(
                    if (showCheck.value) 1f else 0f,
                    tween(1200, easing = LinearEasing)
                )
                Box(
                    modifier = Modifier
                        .padding(vertical = 10.dp)
                        .width(8.dp)
                        .fillMaxHeight()
                        .background(LocalAppColors.current.trackColor, RectangleShape)
                ) {
                    // The fill is a fraction of the track height, going from 0 to 1 over 1200 ms
                    // with linear easing once the check appears.
                    Box(
                        Modifier
                            .width(8.dp)
                            .background(Palette.ProgressFill, RectangleShape)
                            .fillMaxHeight(fill)
                    )
                }
            }

            // Icon grows to 1.5x during the first quarter and shrinks back by the half
            val scaleValue = animatable.value
            // At 0.125 the scale is 1.25, at 0.25 it peaks at 1.5, at 0.375 it is back to 1.25,
            // and from 0.5 onward it stays at 1.
            val scale = when {
                scaleValue < 0.25f -> 1f + (0.5f * (scaleValue / 0.25f))
                scaleValue < 0.5f -> 1.5f - (0.5f * ((scaleValue - 0.25f) / 0.25f))
                else -> 1f
            }

            if (!isDone) {
                val iconModifier = Modifier
                    .graphicsLayer {
                        scaleX = scale
                        scaleY = scale
                    }
                    .size(20.dp)
                // Before the check appears, the grey icon or the dark-theme icon is shown. After
                // it appears, the green icon is shown in both themes.
                val painter = when {
                    showCheck.value -> painterResource(R.drawable.ic_32_green_check)
                    isSystemInDarkTheme() -> painterResource(R.drawable.ic_32_darktertiary_check)
                    else -> painterResource(R.drawable.ic_32_greysecondary_check)
                }
                Image(painter, contentDescription = null, modifier = iconModifier)
            } else {
                val iconModifier = Modifier
                    .graphicsLayer {
                        scaleX = scale
                        scaleY = scale
                    }
                    .size(20.dp)
                Image(painterResource(R.drawable.ic_20_dollar), contentDescription = null, modifier = iconModifier)
            }
        }
        ThemedText(text, modifier = Modifier.padding(bottom = 16.dp))
    }
}

@Composable
fun showInfoTexts() {
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        val texts = listOf(
            stringResource(R.string.gp_info_text1),
            stringResource(R.string.gp_info_text2),
            stringResource(R.string.gp_info_text3),
            stringResource(R.string.gp_info_text4)
        )

        texts.forEachIndexed { index, text ->
            val isLast = index == texts.lastIndex
            // The delays are 0, 1000, 2000 and 3000 ms for the four texts, so with 1200 ms
            // animations each step overlaps the next by 200 ms.
            val delay = (index * 1000).coerceAtLeast(0)
            showInfoItem(text, isLast, delay)
        }
    }
}

@Composable
fun showDialog(referenceData: RefCodeReward?, onDismiss: () -> Unit) {
    Dialog(
        onDismissRequest = onDismiss,
        properties = DialogProperties()
    ) {
        // Dismiss requests allowed by the default DialogProperties go to onDismiss. The dialog
        // stays open until the caller stops composing it.
        showInfoTexts()
    }
}

@Composable
fun showDismissableDialog(referenceData: RefCodeReward?, onDismissRequest: () -> Unit) {
    showDialog(referenceData, onDismissRequest)
}

@Composable
fun showConditionalDialog(onDismissRequest: () -> Unit, shouldShow: Boolean) {
    // When shouldShow turns false, the dialog leaves composition and closes. Turning it true again
    // recreates the items, so their animations start over.
    if (shouldShow) {
        Dialog(
            onDismissRequest = onDismissRequest,
            properties = DialogProperties()
        ) {
            showInfoTexts()
        }
    }
}
