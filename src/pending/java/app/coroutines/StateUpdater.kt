/*
 * Turns one MutableState into a one-argument callback, and the fixed caseIndex picks the single
 * branch that every invoke runs. Most branches write the argument, or a value taken from it, into
 * state and return Unit. Case 0 instead returns the result of a Float function held in the state,
 * and case 15 passes the argument to a callback held in the state. Every branch except 14
 * dereferences state with !!, so a null state makes invoke throw.
 */
package app.coroutines

import android.graphics.Bitmap
import androidx.compose.runtime.MutableState
import androidx.compose.ui.focus.FocusState
import androidx.compose.ui.text.TextLayoutResult
import pro.obnedor.core_compose.elements.content.ContentUiState

/** Callback whose behaviour is chosen by [caseIndex]; most cases write the argument into [state]. */
class StateUpdater(
    val state: MutableState<Any?>?,
    val caseIndex: Int,
) : (Any?) -> Any? {
    /**
     * Each case casts the argument unchecked, so an argument of the wrong type throws at the cast;
     * cases 1, 16, 18 to 21, 26, 28 and the fallback store the argument uncast and accept any
     * value.
     */
    override fun invoke(p1: Any?): Any? {
        when (caseIndex) {
            // The state must already hold a Float-to-Float function; if it holds { it * 2 }, an
            // argument of 1.5f returns 3.0f.
            0 -> return (state!!.value as (Float) -> Float).invoke(p1 as Float)
            1 -> {
                state!!.value = p1
                return Unit
            }
            2 -> {
                // Kotlin's uppercase() uses the invariant locale, so "abc" becomes "ABC" whatever
                // the device locale.
                state!!.value = (p1 as String).uppercase()
                return Unit
            }
            3 -> {
                state!!.value = p1 as Bitmap
                return Unit
            }
            4 -> {
                val layout = p1 as TextLayoutResult
                // Cases 4 to 12 all run this logic. The font size is recorded only when the text
                // spans two or more lines, and a one-line layout leaves the earlier value in
                // place.
                if (layout.lineCount > 1) {
                    state!!.value = layout.layoutInput.style.fontSize
                }
                return Unit
            }
            5 -> {
                val layout = p1 as TextLayoutResult
                if (layout.lineCount > 1) {
                    state!!.value = layout.layoutInput.style.fontSize
                }
                return Unit
            }
            6 -> {
                val layout = p1 as TextLayoutResult
                if (layout.lineCount > 1) {
                    state!!.value = layout.layoutInput.style.fontSize
                }
                return Unit
            }
            7 -> {
                val layout = p1 as TextLayoutResult
                if (layout.lineCount > 1) {
                    state!!.value = layout.layoutInput.style.fontSize
                }
                return Unit
            }
            8 -> {
                val layout = p1 as TextLayoutResult
                if (layout.lineCount > 1) {
                    state!!.value = layout.layoutInput.style.fontSize
                }
                return Unit
            }
            9 -> {
                val layout = p1 as TextLayoutResult
                if (layout.lineCount > 1) {
                    state!!.value = layout.layoutInput.style.fontSize
                }
                return Unit
            }
            10 -> {
                val layout = p1 as TextLayoutResult
                if (layout.lineCount > 1) {
                    state!!.value = layout.layoutInput.style.fontSize
                }
                return Unit
            }
            11 -> {
                val layout = p1 as TextLayoutResult
                if (layout.lineCount > 1) {
                    state!!.value = layout.layoutInput.style.fontSize
                }
                return Unit
            }
            12 -> {
                val layout = p1 as TextLayoutResult
                if (layout.lineCount > 1) {
                    state!!.value = layout.layoutInput.style.fontSize
                }
                return Unit
            }
            13 -> {
                val substitution = p1 as x0.j
                // Writes b when c is true and a otherwise.
                state!!.value = if (substitution.c) substitution.b else substitution.a
                return Unit
            }
            14 -> {
                // This is the only branch with a safe call, so a null state makes it a no-op, and
                // the nullable cast lets a null list through.
                state?.value = p1 as List<*>?
                return Unit
            }
            15 -> {
                (state!!.value as (Any?) -> Any?).invoke(p1)
                return Unit
            }
            16 -> {
                state!!.value = p1
                return Unit
            }
            17 -> {
                state!!.value = p1 as Boolean
                return Unit
            }
            18 -> {
                state!!.value = p1
                return Unit
            }
            19 -> {
                state!!.value = p1
                return Unit
            }
            20 -> {
                state!!.value = p1
                return Unit
            }
            21 -> {
                state!!.value = p1
                return Unit
            }
            22 -> {
                state!!.value = p1 as ContentUiState
                return Unit
            }
            23 -> {
                state!!.value = p1 as Boolean
                return Unit
            }
            24 -> {
                val focus = p1 as FocusState
                // This is true when this node or any of its descendants holds focus, so focus held
                // only by a child still counts.
                state!!.value = focus.isFocused || focus.hasFocus
                return Unit
            }
            25 -> {
                // Cases 25 and 27 ignore the argument and store fixed true or false values.
                state!!.value = true
                return Unit
            }
            26 -> {
                state!!.value = p1
                return Unit
            }
            27 -> {
                state!!.value = false
                return Unit
            }
            28 -> {
                state!!.value = p1
                return Unit
            }
            else -> {
                // Any index outside 0 to 28, negatives included, lands here and stores the
                // argument unchanged.
                state!!.value = p1
                return Unit
            }
        }
    }
}
