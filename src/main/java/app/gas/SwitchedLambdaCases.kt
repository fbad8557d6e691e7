package app.gas

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import pro.obnedor.node_sale.NodeSaleScreen

/**
 * The project's case of the R8-merged lambda SwitchedLambda (src/pending/java/app/gas/SwitchedLambda.java,
 * which holds other parts' screens and stays pending), under the constructor its caller uses: a
 * recompose scope's block that runs a composable of one modifier again. 18: the node-sale tab.
 * Add the cases your callers make (union).
 */
class SwitchedLambda(val modifier: Modifier, val changed: Int, val kind: Int) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, force: Int) {
        when (kind) {
            18 -> NodeSaleScreen.NodeSaleScreenContent(modifier, composer, changed or 1)
            else -> error("SwitchedLambda case $kind is not in the build")
        }
    }
}
