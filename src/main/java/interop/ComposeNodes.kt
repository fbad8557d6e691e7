@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST") // ComposeUiNode is internal to ui

package interop

import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composer
import androidx.compose.runtime.Updater
import androidx.compose.ui.Modifier
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.ui.unit.dp

/**
 * Compose functions for the compiled Java screens, which cannot call them by name (Updater's
 * members and the Dp-valued modifiers have mangled names).
 */
object ComposeNodes {
    /** Updater.set: sets [value] on the current layout node with [block] when it changed. */
    @JvmStatic
    fun set(composer: Composer, value: Any?, block: (Nothing, Nothing) -> Unit) =
        Updater<ComposeUiNode>(composer).set(value, block as ComposeUiNode.(Any?) -> Unit)

    /** Updater.reconcile: runs [block] on the current layout node on every pass. */
    @JvmStatic
    fun reconcile(composer: Composer, block: (Nothing) -> Unit) =
        Updater<ComposeUiNode>(composer).reconcile(block as ComposeUiNode.() -> Unit)

    /** Modifier.height in dp. */
    @JvmStatic
    fun height(modifier: Modifier, height: Float): Modifier = modifier.height(height.dp)
}
