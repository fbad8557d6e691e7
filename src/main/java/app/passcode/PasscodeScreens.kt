/*
 * Builds the passcode screens: a scaffold crossfades between the pin-entry layout and the lockout
 * timeout layout according to the pin state, and the pin layout crossfades its title whenever the
 * mode changes. A remembered Animatable offset carries the shake animation into the keypad, so a
 * wrong-entry mode both vibrates the device and jiggles the dots. User actions leave through the
 * onEvent callback as pin actions, and through the separate back and biometric callbacks.
 */
package app.passcode

import android.os.Vibrator
import androidx.compose.animation.AnimatedContent
import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.tween
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.togetherWith
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.safeDrawingPadding
import androidx.compose.foundation.layout.systemBarsPadding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.dp
import app.tasks.SetupSystemBars
import app.alert.VibratorHolder
import theme.LocalAppColors
import app.ui.CountdownText
import app.ui.shared.AppTextButton
import app.ui.shared.NavigationBackButton
import app.ui.shared.PasscodeTopBar
import app.ui.shared.SecondaryText
import components.AppText
import pro.obnedor.storage.R
import androidx.compose.runtime.currentComposer
import app.passcode.LockedState as TimeoutState
import app.passcode.PinAction as ContentAction

/**
 * Each swing lasts a fixed 50ms regardless of distance, so the nine steps of animateDots take
 * about 450ms in total.
 */
val dotsAnimation = tween<Float>(
    durationMillis = 50,
    easing = LinearEasing
)

/**
 * Lays out the lockout screen: the weighted inner column takes all the height the footer leaves,
 * centering the message and countdown while the forgot-passcode text and log-out button stay at
 * the bottom.
 */
@Composable
internal fun timeoutScreen(state: TimeoutState, onEvent: (ContentAction) -> Unit) {
    SetupSystemBars()
    val background = LocalAppColors.current.background

    Column(
        modifier = Modifier
            .background(background, RectangleShape)
            .fillMaxSize()
            .padding(horizontal = 16.dp)
            .safeDrawingPadding(),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Column(
            modifier = Modifier.weight(1f),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            AppText(
                text = stringResource(R.string.passcode_timeout),
                textAlign = TextAlign.Center
            )
            Spacer(Modifier.height(16.dp))
            CountdownText(countdown = state.countdown)
        }
        SecondaryText(
            text = stringResource(R.string.forgot_passcode),
            textAlign = TextAlign.Center
        )
        Spacer(Modifier.height(12.dp))
        // The log-out button is the only way this screen emits an action, and it sends LogOut.
        AppTextButton(
            modifier = Modifier.fillMaxWidth(),
            text = stringResource(R.string.log_out),
            onClick = { onEvent(ContentAction.LogOut) }
        )
    }
}

@Composable
fun pinCodeContent(
    state: StandardPinCodeState,
    hasPinError: Boolean,
    isLocked: Boolean,
    onBack: () -> Unit,
    onBiometricRequest: () -> Unit,
    onEvent: (ContentAction) -> Unit
) {
    // The offset survives recomposition and is read by the keypad as shakeOffset, between -1 and 1
    // while shaking and 0 at rest.
    val offset = remember { Animatable(0f) }
    val context = LocalContext.current
    // Requires the platform Vibrator service, because the non-null assertion throws if it is
    // missing.
    val vibrator = remember { VibratorHolder(context.getSystemService(Vibrator::class.java)!!) }

    // Keyed on the mode, the effect restarts only when case changes value; a new mode cancels a
    // running shake, and repeating the same wrong mode does not start another.
    LaunchedEffect(state.case) {
        if (state.case == PinCodeMode.INCORRECT || state.case == PinCodeMode.WRONG_REPEATED) {
            vibrator.vibrate()
            animateDots(offset)
        }
    }

    SetupSystemBars()
    Column(
        modifier = Modifier
            .fillMaxSize()
            .background(LocalAppColors.current.background, RectangleShape)
            .systemBarsPadding(),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // The back button shows only while hasPinError is true.
        PasscodeTopBar(
            navigationIcon = {
                NavigationBackButton(visible = hasPinError, onClick = onBack)
            }
        )
        Column(
            modifier = Modifier,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // Leftover height is split 0.22 to 0.06, so about 79% of it sits above the title and
            // 21% below the keypad.
            Spacer(Modifier.weight(0.22f))
            pinTitle(state.case)
            Spacer(Modifier.height(24.dp))
            // The keypad keeps its left-to-right order in RTL locales
            CompositionLocalProvider(LocalLayoutDirection provides LayoutDirection.Ltr) {
                // isLocked is what enables the biometric key on the pad.
                PinPad(
                    state = state,
                    shakeOffset = offset.value,
                    biometricEnabled = isLocked,
                    onBiometricRequest = onBiometricRequest,
                    onEvent = onEvent
                )
            }
            Spacer(Modifier.weight(0.06f))
        }
    }
}

@Composable
internal fun passcodeScaffold(
    modifier: Modifier = Modifier,
    state: PinState,
    hasPinError: Boolean,
    isLocked: Boolean,
    onBack: () -> Unit,
    onBiometricRequest: () -> Unit,
    onEvent: (ContentAction) -> Unit
) {
    // Keying content by state class means the crossfade runs only when switching between pin entry
    // and timeout; new pins or mode changes within one class update in place.
    AnimatedContent(
        targetState = state,
        modifier = modifier,
        transitionSpec = { fadeIn() togetherWith fadeOut() },
        contentAlignment = Alignment.Center,
        label = "block",
        contentKey = { it::class }
    ) { target ->
        when (target) {
            is StandardPinCodeState -> pinCodeContent(
                state = target,
                hasPinError = hasPinError,
                isLocked = isLocked,
                onBack = onBack,
                onBiometricRequest = onBiometricRequest,
                onEvent = onEvent
            )

            is TimeoutState -> timeoutScreen(target, onEvent)
        }
    }
}

@Composable
fun pinTitle(mode: PinCodeMode) {
    // Keyed by the mode value itself, so every mode change fades the old title out while the new
    // one fades in.
    AnimatedContent(
        targetState = mode,
        transitionSpec = { fadeIn() togetherWith fadeOut() },
        contentAlignment = Alignment.Center,
        label = "title",
        contentKey = { it }
    ) { target ->
        PinCodeTitle(this, target, currentComposer, 0)
    }
}

// Shakes the pin dots: four swings to each side, then back to rest
suspend fun animateDots(offset: Animatable<Float, AnimationVector1D>) {
    for (i in 0..3) {
        offset.animateTo(-1f, animationSpec = dotsAnimation)
        offset.animateTo(1f, animationSpec = dotsAnimation)
    }
    // Ending at 0 leaves the dots centered again after the last swing to 1.
    offset.animateTo(0f, animationSpec = dotsAnimation)
}
