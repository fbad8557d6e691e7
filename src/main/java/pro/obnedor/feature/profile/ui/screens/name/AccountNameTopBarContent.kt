/*
 * Top bar content for the account name screen: one description text with the localized account
 * name string.
 */
package pro.obnedor.feature.profile.ui.screens.name

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import components.DescriptionText
import androidx.compose.foundation.layout.RowScope as t_2
import pro.obnedor.storage.R

@Composable
internal fun AccountNameTopBarContent() {
    DescriptionText(text = stringResource(id = R.string.account_name))
}
