package bringintoview

import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.platform.SoftwareKeyboardController
import pro.zenronex.feature.auth.ui.privatekey.NextAction

/**
 * Works as a no-argument function whose result depends on variant. Variant 0 computes a local rect
 * from a responder node, coordinates and a rect provider. Variant 1 hides the keyboard, clears
 * focus and sends NextAction to a handler. All inputs are stored untyped and cast back when
 * invoked.
 */
class LocalRectReference private constructor(
    private val variant: Int,
    private val receiver: Any?,
    private val argument: Any?,
    private val block: Function<*>,
) : () -> Any? {

    constructor(
        receiver: BringIntoViewResponderNode,
        argument: LayoutCoordinates,
        block: () -> Rect?,
    ) : this(0, receiver, argument, block)

    /**
     * The keyboard controller may be null, and then the hide step is skipped while focus clearing
     * and the event still run.
     */
    constructor(
        keyboardController: SoftwareKeyboardController?,
        focusManager: FocusManager,
        onEvent: (Any) -> Unit,
    ) : this(1, keyboardController, focusManager, onEvent)

    @Suppress("UNCHECKED_CAST")
    override fun invoke(): Any? =
        when (variant) {
            // Returns whatever computeLocalRect gives for the stored coordinates and provider.
            0 -> (receiver as BringIntoViewResponderNode).computeLocalRect(
                argument as LayoutCoordinates,
                block as () -> Rect?,
            )

            else -> {
                (receiver as SoftwareKeyboardController?)?.hide()
                (argument as FocusManager).clearFocus()
                (block as (Any) -> Unit).invoke(NextAction)
                // The steps run in a fixed order: hide the keyboard, clear focus, then send
                // NextAction; the result is Unit.
                Unit
            }
        }
}
