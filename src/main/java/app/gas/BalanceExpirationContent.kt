/*
 * Lays out an expiration summary as a left-aligned column with 8 dp gaps: the formatted balance, a
 * dimmed title, and the time left from ExpirationPresentation.
 */
package app.gas

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.graphics.Color
import app.theme.AppColors
import androidx.compose.ui.unit.dp
import java.util.Locale

/**
 * The example balance inside BalanceExpiration's fire header (absent in the first commit): the
 * balance, then the title ("Top up your balance in" / "Balance lasts until") and the time left,
 * red when it is three days or less.
 */
@Composable
fun BalanceExpirationContent(balance: Double, balanceInt: Int, titleText: String, info: ExpirationPresentation) {
    Column(verticalArrangement = Arrangement.spacedBy(8.dp), horizontalAlignment = Alignment.Start) {
        // Locale.US fixes one decimal with a dot, so 12.34 shows "12.3" on every device locale.
        StatItem(value = String.format(Locale.US, "%.1f", balance), label = "", contentAlignment = Alignment.CenterStart)
        // The title uses the primary text colour at alpha 0.6.
        SmallText(text = titleText, color = AppColors.TextPrimary.copy(alpha = 0.6f), contentAlignment = Alignment.CenterStart)
        // info.isUrgent alone switches the value to the fixed red; both stat items pass an empty
        // label.
        StatItem(
            value = info.value,
            label = "",
            color = if (info.isUrgent) Color(0xFFE5484D) else AppColors.TextPrimary,
            contentAlignment = Alignment.CenterStart,
        )
    }
}
