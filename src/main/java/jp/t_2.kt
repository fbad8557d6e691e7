/*
 * Restart block keyed by kind: stores one call's modifier, value, width and changed flags and
 * replays the matching composable on the composer it is handed.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE") // updateChangedFlags: internal to the runtime

package jp

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import app.toast.ToastComposables
import toast.ToastEvent

/**
 * Restart blocks of the R8-merged lambda class jp.t_2 (absent in the first commit), under the name
 * and constructor their callers use: t_2(modifier, value, width, changed, kind). Add the kinds
 * your code uses (union).
 */
class t_2(
    private val modifier: Modifier,
    private val value: Any?,
    private val width: Float,
    private val changed: Int,
    private val kind: Int,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, force: Int) {
        // Only kind 2 is handled, casting value to ToastEvent, so another value type throws
        // ClassCastException; any other kind fails through error with an IllegalStateException
        // naming it.
        when (kind) {
            // The toast's content again with the same arguments.
            2 -> ToastComposables.ToastContent(modifier, value as ToastEvent, width, composer, updateChangedFlags(changed or 1))
            else -> error("jp.t_2 kind $kind is not in the build")
        }
    }
}
