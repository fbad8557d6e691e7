/*
 * Chooses which PIN screen to show inside an AnimatedContent transition, based on the runtime type
 * of the current pin state. A PinCodeState goes to the PIN entry content with the flags and
 * callbacks held here. A TimeoutState goes to the timeout screen with only the completion
 * callback, and a LockedState draws nothing.
 */
package app.passcode

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composer
import kotlin.jvm.functions.Function4

class PinCodeStateContent(
    val onComplete: (Any?) -> Unit,
    val isIncorrect: Boolean,
    val isLocked: Boolean,
    val onRetry: () -> Unit,
    val onCancel: () -> Unit
) : Function4<AnimatedContentScope, PinState, Composer, Int, Unit> {
    override fun invoke(
        `$this$AnimatedContent`: AnimatedContentScope,
        pinCodeState: PinState,
        `$composer`: Composer,
        `$changed`: Int
    ) {
        // Matched with is checks in order, so a state fitting more than one branch takes the first
        // listed.
        when (pinCodeState) {
            is PinCodeState -> {
                `$composer`.startReplaceGroup(-904866275)
                PasscodeScreens.pinCodeContent(
                    pinCodeState,
                    isIncorrect,
                    isLocked,
                    onRetry,
                    onCancel,
                    onComplete,
                    `$composer`, 0
                )
                `$composer`.endReplaceGroup()
            }

            is TimeoutState -> {
                `$composer`.startReplaceGroup(-306287013)
                PasscodeScreens.timeoutScreen(
                    pinCodeState,
                    onComplete,
                    `$composer`, 0
                )
                `$composer`.endReplaceGroup()
            }

            is LockedState -> {
                `$composer`.startReplaceGroup(-904659102)
                `$composer`.endReplaceGroup()
            }

            else -> {
                // Any other PinState subtype throws after opening and closing an empty group.
                `$composer`.startReplaceGroup(-306288279)
                `$composer`.endReplaceGroup()
                throw NoWhenBranchMatchedException()
            }
        }
    }
}
