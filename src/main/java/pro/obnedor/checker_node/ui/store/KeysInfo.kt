/*
 * Dialog state holding how many keys are available and the sources listed for getting more.
 */
package pro.obnedor.checker_node.ui.store

data class KeysInfo(val keysAvailable: Int, val sources: List<RuleSource>) : StoreDialog
