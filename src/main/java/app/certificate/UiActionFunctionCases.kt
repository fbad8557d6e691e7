/*
 * A two-argument function object that a recompose scope re-runs. Each run renders a node-sale web
 * view banner with the label and click handler the object was built with.
 */
package app.certificate

import androidx.compose.runtime.Composer
import pro.obnedor.node_sale.ui.NodeSaleUi

/**
 * The project's case of the lambda UiActionFunction (src/pending/java/app/certificate/UiActionFunction.java,
 * whose case 0 calls an absent composable, stays pending), under the constructor its caller uses: a
 * recompose scope's block. 1: the node sale's web view (NodeSaleUi.WebViewBannerSection).
 */
class UiActionFunction(val label: String, val onClick: (Any?) -> Unit, val changed: Int, val kind: Int) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, force: Int) {
        when (kind) {
            // The lowest bit of the stored changed flags is set, which in Compose forces the call
            // to recompose. Any other kind throws.
            1 -> NodeSaleUi.WebViewBannerSection(label, onClick, composer, changed or 1)
            else -> error("UiActionFunction case $kind is not in the build")
        }
    }
}
