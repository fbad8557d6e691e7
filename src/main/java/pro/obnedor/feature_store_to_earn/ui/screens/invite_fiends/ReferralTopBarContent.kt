/*
 * Draws the referral screen's top-bar text as the localized referral program string in a
 * DescriptionText; the ColumnScope argument is unused.
 */
package pro.obnedor.feature_store_to_earn.ui.screens.invite_fiends

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import components.DescriptionText
import pro.obnedor.storage.R

object ReferralTopBarContent {

    @Composable
    operator fun invoke(topBar: ColumnScope) {
        DescriptionText(
            text = stringResource(R.string.referral_program)
        )
    }
}
