/*
 * Acts as a three-argument function that draws one slot's content, chosen by caseIndex. Each call
 * casts its untyped arguments to a scope, a Composer and a changed-flags number. It then draws
 * either an arrow icon button or the file-links import action button, passing content on to it.
 */
package app.gas

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import app.core.ArrowIconButton
import app.flow.ActionButton
import app.storage.widgets.testTag
import app.theme.ColorPalette
import pro.obnedor.feature.files.ui.links.LinksComposables

/**
 * Slot content selected by [caseIndex]: an arrow button in a top bar or an animated
 * visibility scope, or the import-file action button for the file links screen.
 */
class SlotRenderer(
    @JvmField val caseIndex: Int,
    @JvmField val content: () -> Unit,
) : (Any?, Any?, Any?) -> Any? {

    /**
     * The caller must pass arguments of the types the chosen branch casts to; a wrong type throws
     * ClassCastException before anything is drawn.
     */
    override fun invoke(scope: Any?, composer: Any?, changed: Any?): Any? {
        when (caseIndex) {
            // Checked before the range below, so caseIndex 5 gets an AnimatedVisibilityScope even
            // though 5 lies in 0..28.
            5 -> {
                scope as AnimatedVisibilityScope
                composer as Composer
                (changed as Number).toInt()
                // This branch never skips recomposition; the changed value is only checked to be a
                // number.
                ArrowIconButton(null, false, 0L, content, composer, 0, 7)
            }
            in 0..28 -> {
                scope as RowScope
                composer as Composer
                val changedFlags = (changed as Number).toInt()
                // Nothing changed since the last composition: keep the previous output
                if ((changedFlags and 0x11) == 16 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    ArrowIconButton(null, false, 0L, content, composer, 0, 7)
                }
            }
            else -> {
                // Reached for any caseIndex below 0 or above 28, for example -1 or 29.
                scope as AnimatedVisibilityScope
                composer as Composer
                (changed as Number).toInt()
                // The test tag lets UI tests find this button.
                val modifier = testTag(Modifier, "file_links_import_file_fab")
                val shape = m0.e_2.a
                val containerColor = ColorPalette.amber
                val contentColor = ColorPalette.cobalt
                val buttonContent = LinksComposables.errorContent
                ActionButton(
                    content,
                    modifier,
                    shape,
                    containerColor,
                    contentColor,
                    null,
                    buttonContent,
                    composer,
                    12582912
                )
            }
        }
        // Every branch returns Unit, so callers get nothing back.
        return Unit
    }
}
