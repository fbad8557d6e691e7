/*
 * Composes the watcher action area. WatcherContent reads a LoadedState, derives a ClaimButtonState
 * and a seasonal decoration modifier, and hands both to ActionButton. ActionButton forwards clicks
 * only while that state reports enabled. Below the button, a reward label is shown and hidden
 * through AnimatedVisibility, which uses the shape and colors transitions as its enter and exit.
 * AutoSizeText is separate: it runs FitTextMeasure inside a SubcomposeLayout to pick a font size
 * and reports that size through its callback.
 */
package app.charge.ui

import amounts.formatAmount
import android.icu.text.DecimalFormat
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.EnterTransition
import androidx.compose.animation.ExitTransition
import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.RepeatMode
import androidx.compose.animation.core.animateFloat
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.rememberInfiniteTransition
import androidx.compose.animation.core.tween
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.SubcomposeLayout
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp
import components.WatcherButton
import decoration.garland
import formatting.createDecimalFormat
import glow.glowBorder
import glowstate.rememberGlowMode
import java.time.LocalDate
import pro.obnedor.checker_node.ui.watcher.GlowMode
import pro.obnedor.checker_node.ui.watcher.LoadedState
import pro.obnedor.storage.R
import theme.AppColors
import watcherbutton.WatcherButtonDefaults

/**
 * The "0.##" pattern keeps at most two fraction digits and drops trailing zeros, so 2.0 prints "2"
 * and 1.5 prints "1.5".
 */
val decimalFormat: DecimalFormat = createDecimalFormat("0.##")

@Composable
fun WatcherContent(
    modifier: Modifier = Modifier,
    shape: EnterTransition = EnterTransition.None,
    colors: ExitTransition = ExitTransition.None,
    state: LoadedState,
    onClick: () -> Unit
) {
    val balance = state.balance

    // root structure
    Column(modifier = modifier) {
        Box {
            // value animated back and forth for the decoration
            val blink = rememberInfiniteTransition().animateFloat(
                initialValue = 1f,
                targetValue = 0f,
                animationSpec = infiniteRepeatable(
                    animation = tween(durationMillis = 500, easing = LinearEasing),
                    repeatMode = RepeatMode.Reverse
                )
            )
            val density = LocalDensity.current
            val outerPadding = Modifier
                .padding(horizontal = 16.dp)
                .padding(vertical = 8.dp)

            // garland decoration, shown from December 15 to January 15
            val today = LocalDate.now()
            // Both bounds are inclusive, because the check uses !isBefore and !isAfter. The
            // garland painters are only loaded inside the window. Outside it the plain Modifier
            // makes then() add nothing.
            val decoration = if (
                !today.isBefore(LocalDate.of(2025, 12, 15)) && !today.isAfter(LocalDate.of(2026, 1, 15))
            ) {
                val cableFront = painterResource(R.drawable.cable_front)
                val cableBack = painterResource(R.drawable.cable_back)
                val garland0 = painterResource(R.drawable.garland0)
                val garland1 = painterResource(R.drawable.garland1)
                val blinkValue = blink.value
                // Only an exact zero pending amount gives the idle colour, which follows the
                // system dark theme. Any other amount gives the active colour.
                val cableColor = if (balance.pending.amount == 0L) {
                    if (isSystemInDarkTheme()) AppColors.idleDark else AppColors.idleLight
                } else {
                    AppColors.active
                }
                Modifier.garland(
                    topImage = cableFront,
                    bottomImage = cableBack,
                    garland0 = garland0,
                    garland1 = garland1,
                    color = cableColor,
                    blink = blinkValue,
                    density = density.density
                )
            } else {
                Modifier
            }

            val glowMode by rememberGlowMode(state)
            // Modifier order matters here. The decoration sits inside the outer 16/8 dp padding,
            // and its area still includes the inner 8 dp vertical padding. The glow border wraps
            // only what follows it.
            val buttonModifier = outerPadding
                .then(decoration)
                .padding(vertical = 8.dp)
                .fillMaxWidth()
                .glowBorder(
                    shape = WatcherButtonDefaults.shape,
                    color = AppColors.surface,
                    isGlowing = glowMode == GlowMode.GLOWING
                )

            val claim = state.claim
            // The branches are checked in order: processing wins over unavailable, and both win
            // over the balance checks. Claimable needs a pending amount of exactly zero and shows
            // the formatted available balance. Every other pending amount becomes Pending with the
            // raw value.
            val buttonState = when {
                claim.isProcessing -> Processing
                claim.isUnavailable -> Unavailable
                balance.pending.amount == 0L -> Claimable(formatAmount(balance.available.toFloat(), 2))
                else -> Pending(balance.pending.amount)
            }
            // The click wrapper is remembered with onClick as its key, so it gets a new identity
            // only when the caller's onClick changes.
            ActionButton(
                modifier = buttonModifier,
                enabledModifier = buttonState,
                onClick = remember(onClick) { { onClick() } }
            )
        }
        // The reward label is shown only for a reward amount above zero; zero or negative hides
        // it.
        AnimatedVisibility(
            visible = balance.reward.value.amount > 0L,
            modifier = Modifier.align(Alignment.CenterHorizontally),
            enter = shape,
            exit = colors
        ) {
            RewardLabel(state)
        }
    }
}

@Composable
fun ActionButton(
    modifier: Modifier,
    enabledModifier: ClaimButtonState,
    onClick: () -> Unit
) {
    val colors = WatcherButtonDefaults.colors(AppColors.surface, AppColors.onSurface)
    val contentPadding = PaddingValues(horizontal = 14.dp, vertical = 12.dp)
    // The click lambda below checks isEnabled again when it runs, so onClick reaches the caller
    // only from an enabled state. That lambda is rebuilt only when the state or onClick changes.
    val enabled = enabledModifier.isEnabled()
    // The accent border is drawn only for states whose hasBorder returns true; all other states
    // get no border.
    val border = if (enabledModifier.hasBorder()) WatcherButtonDefaults.border(AppColors.accent) else null

    // show action
    WatcherButton(
        modifier = modifier,
        enabled = enabled,
        contentPadding = contentPadding,
        colors = colors,
        border = border,
        onClick = remember(enabledModifier, onClick) {
            { if (enabledModifier.isEnabled()) onClick() }
        }
    ) {
        ClaimButtonLabel(enabledModifier)
    }
}

/**
 * Nothing visible is laid out here. The composable only measures, then passes the fitted font size
 * to color whenever that size changes.
 */
@Composable
fun AutoSizeText(
    text: String,
    minSize: Dp,
    maxSize: TextUnit,
    targetWidth: TextUnit,
    style: TextStyle,
    color: (Int) -> Unit
) {
    // width limit in pixels
    val fontSize = with(
        LocalDensity.current
    ) { minSize.toPx() }.toInt().coerceAtLeast(0)

    // font size chosen while measuring
    val fittedSize = remember { mutableIntStateOf(maxSize.value.toInt()) }
    // The arguments fill FitTextMeasure's constructor by position. maxSize and targetWidth bound
    // the candidate font sizes, fontSize caps each candidate's measured width in pixels, and
    // minSize is the width a candidate must stay below. For example, 10.dp at density 2 gives a 20
    // px cap. Changing only maxSize or targetWidth keeps the existing policy.
    val measurePolicy = remember(text, minSize, style, fontSize) {
        FitTextMeasure(maxSize, targetWidth, fontSize, minSize, text, style, fittedSize)
    }
    // The policy lays out at zero size and places nothing. It only subcomposes candidates and
    // writes the chosen size into fittedSize.
    SubcomposeLayout(measurePolicy = measurePolicy)
    // The effect restarts each time the measure pass stores a new size, so color runs once per
    // distinct fitted value.
    LaunchedEffect(fittedSize.intValue) {
        color(fittedSize.intValue)
    }
}
