/*
 * Holds two Compose entry points that take the composer explicitly. p shows an info dialog tied to
 * a boolean state. r forwards a body-text call to ua.n, passing its own arguments in a different
 * order along with fixed zeros.
 */
package com.google.android.gms.internal.measurement

import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.ui.res.stringResource
import app.main.compose
import pro.obnedor.storage.R
import androidx.compose.ui.Modifier

/**
 * The project's part of a holder that R8 filed under a Play-services name (not a Play-services
 * class), with the compiled signature its callers use.
 */
object c3_2 {
    /**
     * The storage info dialog while [state] holds true: "How our storage works", with "Learn more"
     * ([onConfirm]) and "Help and feedback" ([onDismiss]); each closes it. The colours are not read.
     */
    @JvmStatic
    fun p(
        state: MutableState<Boolean>, primaryColor: Long, secondaryColor: Long, onConfirm: () -> Unit, onDismiss: () -> Unit,
        composer: Composer, changed: Int,
    ) = composer.compose {
        // The dialog exists only while state is true. The caller opens it by setting state, and
        // every way out sets it back to false.
        if (state.value) {
            // Each button clears state before running its callback, so the dialog is closed even
            // if the callback moves to another screen. Tapping outside or pressing back closes it
            // without calling either callback.
            AlertDialog(
                onDismissRequest = { state.value = false },
                title = { Text(stringResource(R.string.how_our_storage_works)) },
                confirmButton = { TextButton({ state.value = false; onConfirm() }) { Text(stringResource(R.string.learn_more)) } },
                dismissButton = { TextButton({ state.value = false; onDismiss() }) { Text(stringResource(R.string.help_feedback)) } },
            )
        }
    }

    /** Body text in [color] (a packed Color; 0 for the theme's text colour), of weight [p5] when it is a FontWeight. The other slots are not read. */
    @JvmStatic
    fun r(
        text: String, modifier: Modifier?, textAlign: Any?, color: Long, p4: Int, p5: Any?, p6: Any?,
        composer: Composer, changed: Int, defaults: Int,
    ) = ua.n(0, 0, changed, defaults, color, 0L, composer, p5, text, textAlign, modifier)
}
