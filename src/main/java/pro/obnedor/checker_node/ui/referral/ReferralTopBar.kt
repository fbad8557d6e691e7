/*
 * Referral screen header drawing the localized referral_program string with DescriptionText in a
 * Column; the other arguments are zero or null.
 */
package pro.obnedor.checker_node.ui.referral

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import components.DescriptionText
import pro.obnedor.storage.R

@Composable
internal fun ColumnScope.ReferralTopBar() {DescriptionText(0, 0L, stringResource(R.string.referral_program), null)}
