/*
 * Shows a card with the current balance and the referral reward, and animates the reward moving
 * into the balance. Both numbers live in local Compose state and start at total minus amount and
 * at amount. A one-time effect hands that state to DelayedActionCoroutine. After 500 ms it sets
 * the balance to total and takes amount off the reward, and after another 500 ms it calls
 * onConfirm. A token image overlaps the top edge of the card, above the text column.
 */
package referral

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableLongStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import components.AmountText
import components.DeDivider
import components.LabelText
import components.textSizeRange
import pro.obnedor.storage.R
import theme.LocalAppColors
import theme.LocalAppTypography

@Composable
fun BalanceSummaryContent(
    amount: Long,
    total: Long,
    onConfirm: () -> Unit,
) {
    val shape = RoundedCornerShape(20.dp)
    // Example: total 1500 and amount 200 first show a balance of 1,300 and a reward of 200, then
    // 1,500 and 0.
    val balanceState = remember { mutableLongStateOf(total - amount) }
    val rewardState = remember { mutableLongStateOf(amount) }
    // The constant key starts the effect once when the card enters composition and never restarts
    // it on recomposition. Leaving composition cancels it, so onConfirm is not called if the card
    // goes away during the delays.
    LaunchedEffect(null) {
        DelayedActionCoroutine(onConfirm, amount, total, balanceState, rewardState).invoke(this)
    }
    Box(
        modifier = Modifier
            .widthIn(min = 270.dp)
            .background(LocalAppColors.current.background, shape),
        contentAlignment = Alignment.TopCenter
    ) {
        // The -37 dp offset is half of the 74 dp size, so the image's centre sits on the card's
        // top edge.
        Image(
            painter = painterResource(R.drawable.ic_40_w_token),
            contentDescription = null,
            modifier = Modifier.size(74.dp).offset(y = (-37).dp)
        )
        Column(
            modifier = Modifier.padding(horizontal = 16.dp),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // Of the 52 dp, 37 dp clears the half of the image that hangs inside the card.
            Spacer(Modifier.height(52.dp))
            LabelText(stringResource(R.string.your_current_balance))
            Spacer(Modifier.height(4.dp))
            // The "tnum" feature asks for tabular digits, so the number keeps its width when the
            // value changes from the balance before the reward to the balance after it.
            AmountText(
                amountFormat.format(balanceState.longValue),
                null,
                LocalAppColors.current.textPrimary,
                LocalAppTypography.current.title.copy(
                    fontSize = 26.sp,
                    fontWeight = FontWeight.Medium,
                    fontFeatureSettings = "\"tnum\"",
                    lineHeight = 32.sp
                ),
                textSizeRange(13.sp, 32.sp)
            )
            Spacer(Modifier.height(4.dp))
            DeDivider(Modifier.width(82.dp))
            Spacer(Modifier.height(4.dp))
            LabelText(stringResource(R.string.referral_reward))
            Spacer(Modifier.height(4.dp))
            // Same styling as the balance. The coroutine lowers this value from amount to zero.
            AmountText(
                amountFormat.format(rewardState.longValue),
                null,
                LocalAppColors.current.textPrimary,
                LocalAppTypography.current.title.copy(
                    fontSize = 26.sp,
                    fontWeight = FontWeight.Medium,
                    fontFeatureSettings = "\"tnum\"",
                    lineHeight = 32.sp
                ),
                textSizeRange(13.sp, 32.sp)
            )
            Spacer(Modifier.height(28.dp))
        }
    }
}
