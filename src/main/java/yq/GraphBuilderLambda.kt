/*
 * A NavGraphBuilder callback picked by an integer kind. Kind 0 registers one destination for the
 * NodeSale route class that shows the node-sale content, and any other kind adds nothing.
 */
package yq

import androidx.compose.runtime.currentComposer
import androidx.navigation.NavGraphBuilder
import androidx.navigation.compose.composable
import pro.obnedor.node_sale.DataKeeperDestinations
import pro.obnedor.node_sale.ui.NodeSaleUi

/**
 * Builders of nav graphs, chosen by [kind] (absent in the first commit; only the cases its callers
 * make are here). 0: the node-sale tab's graph, its one page NodeSaleUi.NodeSaleContent.
 */
class GraphBuilderLambda(val kind: Int) : (NavGraphBuilder) -> Unit {
    override fun invoke(builder: NavGraphBuilder) {
        when (kind) {
            0 -> builder.composable(DataKeeperDestinations.NodeSale::class) { NodeSaleUi.NodeSaleContent(null, currentComposer, 0) }
        }
    }
}
