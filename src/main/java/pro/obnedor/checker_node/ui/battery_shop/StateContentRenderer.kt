/*
 * Renders one battery shop state inside an animated content scope. A loaded state becomes a padded
 * list of battery product elements spaced 16dp apart. Loading shows a full loading screen, and an
 * error shows an error screen with a retry action. User input leaves only through onAction, as buy
 * or retry events, so this composable keeps no state of its own.
 */
package pro.obnedor.checker_node.ui.battery_shop

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import components.ErrorScreen
import components.LoadingScreen
import pro.obnedor.checker_node.ui.battery_shop.BatteryShopEvent as BatteryShopAction
import pro.obnedor.checker_node.ui.battery_shop.OnBuy as BuyProductAction
import pro.obnedor.checker_node.ui.battery_shop.OnRetry as LoadDataAction

@Composable
internal fun AnimatedContentScope.StateContentRenderer(
    state: BatteryShopState,
    onAction: (BatteryShopAction) -> Unit,
) {
    // This is a statement when that handles Loaded, LoadingState and ErrorState, so a state of any
    // other type draws nothing.
    when (state) {
        is Loaded -> LazyColumn(
            modifier = Modifier.fillMaxSize(),
            contentPadding = PaddingValues(16.dp),
            verticalArrangement = Arrangement.spacedBy(16.dp),
        ) {
            // Each element gets a buy callback that wraps the value it reports in OnBuy, and the
            // view model reads that value as the pack count for the checkout.
            items(state.products) { product ->
                product.BatteryProductElement(
                    onBuyClick = {
                        onAction(BuyProductAction(it))
                    },
                    modifier = Modifier.fillMaxWidth()
                )
            }
        }

        is LoadingState -> LoadingScreen()
        is ErrorState -> ErrorScreen(onRetry = { onAction(LoadDataAction.INSTANCE) })
    }
}
