@file:JvmName("BalanceDialogs")

package referral

import android.icu.text.DecimalFormat
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import components.DeDialog
import util.createDecimalFormat

/**
 * Groups thousands and allows up to two fraction digits. A Long never has a fraction, so 1234567
 * shows as "1,234,567".
 */
val amountFormat: DecimalFormat = "###,###.##".createDecimalFormat()

/** Dialog that cannot be dismissed from outside; [onConfirm] runs once the reward has been added to the balance. */
@Composable
fun BalanceContent(amount: Long, total: Long, onConfirm: () -> Unit) {
    DeDialog({}, Color.Transparent) {
        BalanceSummaryContent(amount, total, onConfirm)
    }
}

/** Shows balance summary when requested */
@Composable
fun BalanceDialog(amount: Long?, total: Long, onDismissRequest: () -> Unit) {
    // A null amount shows nothing. onDismissRequest runs after the reward animation, not on a user
    // dismissal.
    amount?.let {
        BalanceContent(it, total, onDismissRequest)
    }
}
