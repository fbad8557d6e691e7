/*
 * Builds a recompose block that redraws one of several screens, picked by kind, passing its
 * captured view model and the stored change flags to that screen's composable. A kind with no case
 * throws when the block runs.
 */
package pro.obnedor.checker_node.ui.tasks.elements.share

import androidx.compose.runtime.Composer
import pro.obnedor.node_sale.ui.MainWebViewViewModel
import pro.obnedor.node_sale.ui.NodeSaleUi

/**
 * The project's case of the R8-merged lambda ScreenContentLambda (src/pending/java/.../ScreenContentLambda.java,
 * which holds other parts' screens and stays pending), under the constructor its caller uses: a
 * recompose scope's block that runs a screen of one captured value again. 20: the node sale's page.
 * Add the cases your callers make (union).
 */
class ScreenContentLambda(val captured: Any?, val changed: Int, val kind: Int) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, force: Int) {
        // Each case casts captured to that screen's view model type: null is passed through, and a
        // value of any other type throws.
        when (kind) {
            // OR-ing 1 into the change flags sets their lowest bit, which the Compose runtime
            // reads as a request to recompose rather than skip.
            20 -> NodeSaleUi.NodeSaleContent(captured as MainWebViewViewModel?, composer, changed or 1)
            6 -> pro.obnedor.feature.profile.ui.screens.about_screen.AboutScreenKt.AboutScreen(
                captured as pro.obnedor.feature.profile.ui.screens.about_screen.AboutViewModel?, composer, changed or 1
            )
            7 -> pro.obnedor.feature.profile.ui.screens.analytics.AnalyticsScreenKt.AnalyticsScreen(
                captured as pro.obnedor.feature.profile.ui.screens.analytics.AnalyticsViewModel?, composer, changed or 1
            )
            14 -> pro.obnedor.feature.profile.ui.screens.settings.SettingsScreenKt.SettingsScreen(
                captured as pro.obnedor.feature.profile.ui.screens.settings.SettingsViewModel?, composer, changed or 1
            )
            else -> error("ScreenContentLambda case $kind is not in the build")
        }
    }
}
