package pro.obnedor.storage.ui.storage

import android.content.Context
import android.os.Bundle
import app.compose.ContextEffectResult
import app.nav.newNavController
import app.state.SavedFlagsState

/**
 * The id picks what is restored: 0 gives an effect result, 1 gives the two flags, and any other id
 * gives a nav controller.
 */
class NavStateRestorer(private val context: Context, private val id: Int) : (Any?) -> Any? {
    override fun invoke(value: Any?): Any? = when (id) {
        // result of a DisposableEffect
        0 -> ContextEffectResult(context, 11)

        // restores the two saved flags
        1 -> {
            // A missing entry becomes null through getOrNull, but a value that is not a List
            // throws ClassCastException.
            val booleans = value as List<*>
            SavedFlagsState(context, booleans.getOrNull(0) as Boolean?, booleans.getOrNull(1) as Boolean?)
        }

        // restores a navigation controller from its saved bundle
        else -> {
            // A fresh controller is built on every call, so its state comes only from the saved
            // bundle.
            val navHostController = context.newNavController()
            navHostController.restoreState(value as Bundle?)
            navHostController
        }
    }
}
