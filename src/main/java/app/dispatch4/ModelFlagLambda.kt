/*
 * Runs a view model action by kind: kind 2 sends UpdateTokenEvent carrying flag to the
 * MainWebViewViewModel; other kinds do nothing, and a model of another type throws
 * ClassCastException.
 */
package app.dispatch4

import pro.obnedor.node_sale.ui.MainWebViewViewModel
import pro.obnedor.node_sale.ui.UpdateTokenEvent

/**
 * An action on a view model with a flag, chosen by [kind] (absent in the first commit; only the
 * cases its callers make are here). 2: the node sale's retry, which signs in again (UpdateTokenEvent).
 */
class ModelFlagLambda(val model: Any, val flag: Boolean, val kind: Int) : () -> Unit {
    override fun invoke() {
        when (kind) {
            2 -> (model as MainWebViewViewModel).onEvent(UpdateTokenEvent(flag))
        }
    }
}
