/*
 * Packs four unrelated no-argument callbacks into one function object. Each constructor fixes
 * variant and spreads its arguments over the same shared fields, and invoke casts them back by
 * variant. Variants 0 and 1 launch a SuspendTask2 block in a stored coroutine scope. Variant 2
 * copies its values into a holder and, when the registry or key changed, hands off an existing
 * entry. The last branch validates text-field input.
 */
package popup

import android.content.Context
import android.graphics.Bitmap
import android.view.View
import androidx.compose.runtime.MutableState
import androidx.compose.ui.text.input.TextFieldValue
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import app.coroutines.SuspendTask2

/**
 * Several small callbacks sharing one class; [variant] selects which one runs.
 */
@Suppress("UNCHECKED_CAST")
class PopupAction : () -> Unit {
    /**
     * Set to 0 to 3 by the constructor; any value other than 0, 1 or 2 takes the text-field branch
     * in invoke.
     */
    val variant: Int
    /**
     * Coroutine scope for variants 0 and 1, holder for 2, error predicate for 3.
     */
    val target: Any
    /**
     * Context for 0 and 1, saver for 2, error-message state for 3.
     */
    val environment: Any
    /**
     * First view, result callback, registry or dismiss callback, by variant.
     */
    val handler: Any
    /**
     * Second view, bitmap, saved value or confirm callback; only variant 2 can store null here.
     */
    val payload: Any?
    val text: String
    /**
     * MutableState for 0, 1 and 3, the inputs array for 2.
     */
    val state: Any

    /**
     * Variant 0: all arguments go unchanged to the SuspendTask2 launched in scope.
     */
    constructor(
        scope: CoroutineScope,
        context: Context,
        view: View,
        secondView: View,
        text: String,
        state: MutableState<*>
    ) {
        variant = 0
        target = scope
        environment = context
        handler = view
        payload = secondView
        this.text = text
        this.state = state
    }

    /**
     * Variant 1: like variant 0 but with a callback and bitmap instead of views.
     */
    constructor(
        scope: CoroutineScope,
        callback: (Any?) -> Unit,
        context: Context,
        bitmap: Bitmap,
        text: String,
        state: MutableState<*>
    ) {
        variant = 1
        target = scope
        handler = callback
        environment = context
        payload = bitmap
        this.text = text
        this.state = state
    }

    /**
     * Variant 2: key is kept in text and inputs in state.
     */
    constructor(
        holder: p1.a_2,
        saver: p1.j,
        registry: p1.e_2,
        key: String,
        value: Any?,
        inputs: Array<Any?>
    ) {
        variant = 2
        target = holder
        environment = saver
        handler = registry
        text = key
        payload = value
        state = inputs
    }

    /**
     * Variant 3: message becomes the error text when validation fails.
     */
    constructor(
        hasError: (String) -> Boolean,
        fieldState: MutableState<TextFieldValue>,
        errorState: MutableState<String?>,
        message: String,
        onDismiss: () -> Unit,
        onConfirm: (String) -> Unit
    ) {
        variant = 3
        target = hasError
        state = fieldState
        environment = errorState
        text = message
        handler = onDismiss
        payload = onConfirm
    }

    /**
     * Each branch's casts are valid only because variant records which constructor filled the
     * fields.
     */
    override fun invoke() {
        when (variant) {
            0 -> {
                val scope = target as CoroutineScope
                val context = environment as Context
                val view = handler as View
                val secondView = payload as View
                val mutableState = state as MutableState<*>
                // invoke does not wait for the launched block.
                scope.launch(block = SuspendTask2(context, view, secondView, text, mutableState, null, 3))
            }
            1 -> {
                val scope = target as CoroutineScope
                val callback = handler as (Any?) -> Unit
                val context = environment as Context
                val bitmap = payload as Bitmap
                val mutableState = state as MutableState<*>
                scope.launch(block = SuspendTask2(callback, context, bitmap, text, mutableState, null))
            }
            2 -> {
                val holder = target as p1.a_2
                val saver = environment as p1.j
                val registry = handler as p1.e_2
                val inputs = state as Array<Any?>
                // The saved entry must be registered again when the registry or key changed.
                var outdated = false
                // Identity check: an equal but different registry instance still counts as
                // changed.
                if (holder.b !== registry) {
                    holder.b = registry
                    outdated = true
                }
                if (holder.c != text) {
                    holder.c = text
                    outdated = true
                }
                // Saver, value and inputs are refreshed on every call, changed or not.
                holder.a = saver
                holder.d = payload
                holder.e = inputs
                val entry = holder.f
                // Nothing more happens when there is no entry yet or neither registry nor key
                // changed.
                if (entry != null && outdated) {
                    (entry as lo.e_2).L()
                    // The entry is cleared before holder.b() runs.
                    holder.f = null
                    holder.b()
                }
            }
            else -> {
                val hasError = target as (String) -> Boolean
                val fieldState = state as MutableState<TextFieldValue>
                val errorState = environment as MutableState<String?>
                val onDismiss = handler as () -> Unit
                val onConfirm = payload as (String) -> Unit
                // If hasError returns true for the current text, only the message is stored and
                // neither callback runs.
                if (hasError(fieldState.value.text)) {
                    errorState.value = text
                } else {
                    // Dismiss runs first; confirm then gets the text read again after dismiss.
                    onDismiss()
                    onConfirm(fieldState.value.text)
                }
            }
        }
    }
}
