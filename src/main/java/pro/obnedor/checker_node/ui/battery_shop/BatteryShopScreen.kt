package pro.obnedor.checker_node.ui.battery_shop

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import components.AppText
import pro.obnedor.storage.R
import theme.LocalAppColors

/**
 * The battery shop (BatteryShop destination), written for BatteryShopViewModel: the battery packs
 * the billing service offers, each with its count, price and buy button (the web checkout).
 */
@Composable
fun BatteryShopScreen(modifier: Modifier = Modifier, viewModel: BatteryShopViewModel = hiltViewModel()) {
    val colors = LocalAppColors.current
    Box(modifier.fillMaxSize().background(colors.background)) {
        when (val state = viewModel.uiState.collectAsState().value) {
            is Loaded -> LazyColumn(Modifier.fillMaxSize().padding(16.dp)) {
                item { AppText(stringResource(R.string.battery_shop), Modifier.padding(bottom = 16.dp)) }
                items(state.products) { product ->
                    Row(Modifier.fillMaxWidth().padding(vertical = 8.dp)) {
                        AppText("${product.count}", Modifier.weight(1f))
                        AppText("${product.price}", color = colors.textSecondary)
                        TextButton(onClick = { viewModel.onEvent(OnBuy(product.count)) }) { AppText(stringResource(R.string.buy)) }
                    }
                }
            }
            is ErrorState -> Column(Modifier.align(Alignment.Center), horizontalAlignment = Alignment.CenterHorizontally) {
                AppText(stringResource(R.string.something_went_wrong))
                TextButton(onClick = { viewModel.onEvent(OnRetry.INSTANCE) }) { AppText(stringResource(R.string.try_again)) }
            }
            else -> CircularProgressIndicator(Modifier.align(Alignment.Center), color = colors.textPrimary)
        }
    }
}
