/*
 * One row-content class serves two slots, and the integer variant picks which composable it draws.
 */
package referral

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import components.HeaderText
import pro.obnedor.storage.R

/** Row content: variant 0 is the plus icon of a button, any other variant the "about" header of an expandable list. */
class ReferralSlotLambda(private val variant: Int) {
    @Composable
    operator fun invoke(rowScope: RowScope) {
        // Variant 0 ignores rowScope. Any other value draws the header.
        when (variant) {
            0 -> Icon(
                painter = painterResource(R.drawable.ic_16_plus_bold),
                contentDescription = null,
                modifier = Modifier.size(24.dp),
                tint = Color.Black
            )
            else -> with(rowScope) {
                // weight(1f) is only available inside RowScope, hence with(rowScope). It lets the
                // header fill the row's remaining width.
                HeaderText(
                    text = stringResource(R.string.referral_about),
                    modifier = Modifier.weight(1f),
                    fontWeight = FontWeight.Bold
                )
            }
        }
    }

    companion object {
        /**
         * A shared instance exists only for variant 0. Other variants need a new
         * ReferralSlotLambda.
         */
        val INSTANCE = ReferralSlotLambda(0)
    }
}
