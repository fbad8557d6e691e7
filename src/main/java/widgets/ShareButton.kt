/*
 * A full-width primary button with the localized share label. fillMaxWidth is chained after the
 * caller's modifier, so it fills whatever width that modifier leaves.
 */
package widgets

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import components.PrimaryButton
import pro.obnedor.storage.R

/** The task hub's share button, under the share card. */
@Composable
fun ShareButton(modifier: Modifier = Modifier, onClick: () -> Unit) {
    PrimaryButton(modifier = modifier.fillMaxWidth(), text = stringResource(R.string.share), onClick = onClick)
}
