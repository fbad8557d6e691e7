/*
 * Renders one battery pack as a single vertically centred row: a 24dp battery icon, an 8dp gap,
 * the count, the price in the secondary text colour and a Buy text button.
 */
package pro.obnedor.checker_node.ui.battery_shop

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import components.AppText
import model.BatteryProductItem
import pro.obnedor.storage.R
import theme.LocalAppColors

/**
 * One battery pack of the shop's list (absent in the first commit): the pack's battery count, its
 * price and the Buy button, which hands the count to [onBuyClick].
 */
@Composable
fun BatteryProductItem.BatteryProductElement(onBuyClick: (Int) -> Unit, modifier: Modifier) {
    Row(modifier, verticalAlignment = Alignment.CenterVertically) {
        Image(painterResource(R.drawable.ic_battery), contentDescription = null, modifier = Modifier.size(24.dp))
        Spacer(Modifier.width(8.dp))
        // weight(1f) gives the count all the width the icon, price and button leave, which pushes
        // the price and the button to the row's end.
        AppText("$count", Modifier.weight(1f))
        AppText("$price", color = LocalAppColors.current.textSecondary)
        // The lambda reads count from the receiver item, so each row reports its own pack's count
        // to the shared callback.
        TextButton(onClick = { onBuyClick(count) }) { AppText(stringResource(R.string.buy)) }
    }
}
