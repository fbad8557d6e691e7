/*
 * Dialog state raised when a stage upgrade needs more keys than are available, carrying both
 * counts and where more keys come from.
 */
package pro.obnedor.checker_node.ui.store

data class NeedKeys(val available: Int, val required: Int, val sources: List<RuleSource>) : StoreDialog
