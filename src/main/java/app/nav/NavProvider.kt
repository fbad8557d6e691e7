/*
 * Supplies the default factories of composition locals, chosen by kind. Every kind shown throws
 * when invoked, so reading a local that has no provider fails at once and the message names the
 * kind.
 */
package app.nav

/**
 * Default-value factories of composition locals, chosen by [kind] (absent in the first commit; only
 * the cases its callers make are here). 11: NodeSaleScreen.localProvider, which the node-sale tab
 * provides, so reading it outside the tab fails here.
 */
class NavProvider(val kind: Int) : () -> Any {
    override fun invoke(): Any = when (kind) {
        11 -> throw IllegalStateException("LocalNodeSaleNavController is not initialized")
        else -> throw IllegalStateException("No default for $kind")
    }
}
