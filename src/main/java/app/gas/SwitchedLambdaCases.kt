/*
 * Runs one of several screen composables again, chosen by kind, with the modifier captured when
 * the restart was built. invoke maps each known kind to its screen and passes fresh flags from
 * updateChangedFlags. That runtime helper is reached through the file-level suppression.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE") // updateChangedFlags: internal to the runtime

package app.gas

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import pro.obnedor.checker_node.MelraZoScreens
import pro.obnedor.node_sale.NodeSaleScreen

/**
 * The project's cases of the R8-merged restart block (src/pending/java/app/gas/SwitchedLambda.java,
 * twenty screens' restarts, which stays pending), under the name and constructor its callers use:
 * SwitchedLambda(modifier, changed, kind) runs the screen of [kind] again with the same modifier.
 * Add the cases your screens use (union).
 */
class SwitchedLambda(private val state: Modifier?, changed: Int, private val kind: Int) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, force: Int) {
        // An unknown kind throws IllegalStateException naming it.
        when (kind) {
            // The flags are fixed per case: 1 for most screens, 7 for MelraZoContent.
            4 -> pro.obnedor.feature.profile.ui.ProfileRoute.Content(state, composer, updateChangedFlags(1))
            9 -> MelraZoScreens.WatcherNodeScreen(state, composer, updateChangedFlags(1))
            10 -> MelraZoScreens.MelraZoContent(state, composer, updateChangedFlags(7))
            18 -> NodeSaleScreen.NodeSaleScreenContent(state, composer, updateChangedFlags(1))
            else -> error("SwitchedLambda kind $kind is not in the build")
        }
    }
}
