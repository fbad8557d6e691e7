/*
 * Draws the storage card as a padded, centered column: a monthly-reward label with a tappable
 * icon, the computed monthly amount, a caption and a learn-more button. The amount combines the
 * stored amount, rate, price factor and growth multiplier, plus the referral rewards. The two
 * callbacks are wired only to the icon and the button.
 */
package pro.obnedor.feature_store_to_earn.ui.screens.first_load

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import app.buttons.SecondaryButton
import app.components.LabelText
import app.core.loadPainter
import app.display.AmountText
import app.store.StoreToEarnData
import app.store.StoreToEarnReferral
import app.store.StoreToEarnSettings
import app.theme.AppColors
import app.util3.stringResource
import app.util3.stringResourceWithArgs
import app.ui.shared.formatTrimmedDouble
import com.google.android.gms.internal.measurement.CaptionText
import pro.obnedor.storage.R

@Composable
fun StorageCardContent(
    amount: Double,
    rateConfig: StoreToEarnData,
    settings: StoreToEarnSettings,
    rewards: List<StoreToEarnReferral>,
    onLearnMore: () -> Unit,
    onClaim: () -> Unit
) {

    Column(
        modifier = Modifier
            .padding(24.dp),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Row(
            horizontalArrangement = Arrangement.Center,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // weight with fill = false lets the label take only the width it needs from what
            // remains, so long text wraps before the icon is squeezed out of the row.
            LabelText(
                text = stringResource(R.string.monthly_reward),
                modifier = Modifier.weight(1f, fill = false)
            )
            Spacer(modifier = Modifier.width(8.dp))
            // Tapping this icon is the only path to onClaim; a null contentDescription leaves it
            // unlabeled for accessibility services.
            Image(
                painter = loadPainter(R.drawable.ic_24_error_dark),
                contentDescription = null,
                modifier = Modifier.clickable { onClaim() },
                colorFilter = ColorFilter.tint(AppColors.iconTint)
            )
        }
        Spacer(modifier = Modifier.height(4.dp))
        // Monthly reward earned from the stored amount
        val earnFromStorage =
            amount * rateConfig.rate / settings.priceFactor / 1200 * settings.growthRateConfig.multiplier
        // Example: amount 1200, rate 10, priceFactor 2 and multiplier 1 give 1200 × 10 / 2 / 1200
        // × 1 = 5.0; with referral rewards of 0.5 and 1.5 the total passed to formatTrimmedDouble
        // is 7.0. An empty rewards list adds 0.0, and a priceFactor of 0.0 makes the Double result
        // infinite or NaN.
        AmountText(
            text = stringResourceWithArgs(
                resId = R.string.mo,
                formatTrimmedDouble(earnFromStorage + rewards.sumOf { it.rewardDeSpeed })
            )
        )
        // Together with the next spacer this leaves 32 dp between the amount and the caption.
        Spacer(
            modifier = Modifier.height(
                8.dp
            )
        )
        Spacer(modifier = Modifier.height(24.dp))
        CaptionText(
            text = stringResource(R.string.claim_suspend),
            textAlign = TextAlign.Center,
            color = AppColors.secondaryText
        )
        Spacer(modifier = Modifier.height(8.dp))
        // onLearnMore is passed straight through, so every tap runs it with no state change in
        // this composable.
        SecondaryButton(
            modifier = Modifier.fillMaxWidth(),
            text = stringResource(R.string.learn_more),
            onClick = onLearnMore
        )

    }
}
