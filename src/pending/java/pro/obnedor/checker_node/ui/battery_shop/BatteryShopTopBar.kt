package pro.obnedor.checker_node.ui.battery_shop

import androidx.compose.runtime.Composable
import pro.obnedor.storage.R

object BatteryShopTopBar {
    // Title content of the battery shop TopBar
    @Composable
    operator fun invoke(scope: e0.t_2) {
        // Title text is resolved from R.string.battery_shop each time this composes.
        g9.f_2.v(0, 0L, ne.b_2.S(R.string.battery_shop), null)
    }
}
