/*
 * A callable that the composer keeps to run a root screen again with its saved arguments.
 */
package common

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import app.main.StorageRootScreen
import pro.obnedor.storage.presentation.AppConfigProvider

/**
 * Restart block of a composable: runs it again with the arguments it was last called with. Kind
 * 18 is StorageRootScreen.renderRoot.
 */
class RestartLambda(
    val modifier: Modifier,
    val state: Any?,
    val changed: Int,
    val kind: Int,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, force: Int) {
        // Always renders StorageRootScreen.renderRoot whatever kind holds, and force is not read.
        // "or 1" sets the lowest bit of changed. A state that is not an AppConfigProvider fails
        // the cast.
        StorageRootScreen.renderRoot(modifier, state as AppConfigProvider, composer, changed or 1)
    }
}
