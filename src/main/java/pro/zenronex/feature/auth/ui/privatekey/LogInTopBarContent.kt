/*
 * Renders the localized log-in string as description text.
 */
package pro.zenronex.feature.auth.ui.privatekey

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import components.DescriptionText
import androidx.compose.foundation.layout.RowScope as t_2
import pro.obnedor.storage.R

@Composable
fun LogInTopBarContent() {
  // stringResource resolves it against the current configuration's locale.
  DescriptionText(text = stringResource(R.string.log_in))
}
