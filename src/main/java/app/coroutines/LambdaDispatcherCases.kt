/*
 * Calls a composable picked by kind with the values captured at construction: kind 25 runs
 * MelraZoScreens.MelraZoScreen again with owner as its modifier, capture as its view model and
 * param0 as the composer. The int passed third to the constructor is not stored, and param1 is not
 * read.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE") // updateChangedFlags: internal to the runtime

package app.coroutines

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import pro.obnedor.checker_node.MelraZoScreens
import pro.obnedor.checker_node.MelraZoTabViewModel

/**
 * The project's cases of the R8-merged lambda class src/pending/java/app/coroutines/
 * LambdaDispatcher.kt (which stays pending), under the name and constructor its callers use:
 * LambdaDispatcher(owner, capture, changed, kind). Add the cases your code uses (union).
 */
class LambdaDispatcher(private val owner: Any?, private val capture: Any?, ignored: Int, private val kind: Int) :
    (Any?, Any?) -> Unit {
    override fun invoke(param0: Any?, param1: Any?) {
        // Any kind but 25 throws IllegalStateException naming the kind.
        when (kind) {
            // The checker tab's restart: MelraZoScreen again with its modifier and view model.
            25 -> MelraZoScreens.MelraZoScreen(owner as Modifier?, capture as MelraZoTabViewModel?, param0 as Composer, updateChangedFlags(1))
            else -> error("LambdaDispatcher kind $kind is not in the build")
        }
    }
}
