/*
 * Lays out the PIN pad: a column with the animated row of dots on top and four rows of round keys
 * below it. Each key reports through onEvent: a digit key sends PinDigit, backspace sends
 * PinErase, and the bottom-left key calls onBiometricRequest instead. The state's buttonsEnabled
 * turns every key on or off at once, and the shake value moves only the dots.
 */
package app.passcode

import androidx.compose.animation.AnimatedContent
import androidx.compose.animation.AnimatedContentScope
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.dp
import kotlin.math.roundToInt

/**
 * The PIN pad of pinCodeContent (absent in the first commit; written from its call): the dots
 * (AnimatedContentLambda's kind 0), moved sideways by the shake (-1..1), over the keypad, whose keys
 * draw KeypadButtonContent's contents. The touch-id key shows only while biometrics are offered.
 */
@Composable
fun PinPad(
    state: StandardPinCodeState,
    shakeOffset: Float,
    biometricEnabled: Boolean,
    onBiometricRequest: () -> Unit,
    onEvent: (PinAction) -> Unit
) {
    Column(horizontalAlignment = Alignment.CenterHorizontally) {
        // The offset is worked out in pixels at layout time as shakeOffset times 8 dp, rounded. At
        // density 2, a shake of -1 moves the dots 16 px left and a shake of 0.5 moves them 8 px
        // right.
        @Suppress("UNCHECKED_CAST")
        AnimatedContent(
            targetState = state.pins,
            modifier = Modifier.offset { IntOffset((shakeOffset * 8.dp.toPx()).roundToInt(), 0) },
            label = "dots",
            content = AnimatedContentLambda(Modifier, 0) as @Composable AnimatedContentScope.(List<PinDot>) -> Unit
        )
        Spacer(Modifier.height(48.dp))
        val enabled = state.buttonsEnabled
        // digit(n) builds a new click lambda for key n, so each key sends its own digit without a
        // separate handler per key.
        val digit = { value: Int -> { onEvent(PinDigit(value)) } }
        Column(verticalArrangement = Arrangement.spacedBy(16.dp)) {
            KeyRow(enabled, KeypadButtonContent.One to digit(1), KeypadButtonContent.Two to digit(2), KeypadButtonContent.Three to digit(3))
            KeyRow(enabled, KeypadButtonContent.Four to digit(4), KeypadButtonContent.Five to digit(5), KeypadButtonContent.Six to digit(6))
            KeyRow(enabled, KeypadButtonContent.Seven to digit(7), KeypadButtonContent.Eight to digit(8), KeypadButtonContent.Nine to digit(9))
            // With biometrics off, the first key's content is null and KeyRow puts an empty 72 dp
            // space there, so zero and backspace keep their columns.
            KeyRow(
                enabled,
                (if (biometricEnabled) KeypadButtonContent.TouchId else null) to onBiometricRequest,
                KeypadButtonContent.Zero to digit(0),
                KeypadButtonContent.Backspace to { onEvent(PinErase) }
            )
        }
    }
}

/**
 * Takes one enabled flag for the whole row and one content-and-click pair per key, with the keys
 * spaced 24 dp apart.
 */
@Composable
private fun KeyRow(enabled: Boolean, vararg keys: Pair<KeypadButtonContent?, () -> Unit>) {
    Row(horizontalArrangement = Arrangement.spacedBy(24.dp)) {
        for ((content, onClick) in keys) {
            // The cast hands the key content to NumButton as the box's content lambda. A null
            // entry becomes a spacer the size of a key and gets no click.
            @Suppress("UNCHECKED_CAST")
            if (content == null) Spacer(Modifier.size(72.dp))
            else NumButton(enabled, onClick, content as @Composable BoxScope.() -> Unit)
        }
    }
}

/** One round key of the PIN pad; its content is one of KeypadButtonContent's. */
@Composable
fun NumButton(enabled: Boolean, onClick: () -> Unit, content: @Composable BoxScope.() -> Unit) {
    // clip comes before clickable, so the press indication is drawn inside the 72 dp circle. The
    // content is centred in that circle.
    Box(
        Modifier.size(72.dp).clip(CircleShape).clickable(enabled = enabled, onClick = onClick),
        contentAlignment = Alignment.Center,
        content = content
    )
}
