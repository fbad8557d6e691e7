/*
 * Fills the screen with a centred failure message and a retry button that calls onRetry. It holds
 * no state; the caller decides when to show it and what a retry reloads.
 */
package components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import pro.obnedor.storage.R

/** A screen's content when its load failed (absent in the first commit): the message and a retry. */
@Composable
fun ErrorScreen(onRetry: () -> Unit) {
    // spacedBy with CenterVertically puts 16 dp between the two children and also centres the pair
    // in the full-height column.
    Column(
        Modifier.fillMaxSize().padding(24.dp),
        verticalArrangement = Arrangement.spacedBy(16.dp, Alignment.CenterVertically),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        AppText(stringResource(R.string.something_went_wrong), textAlign = TextAlign.Center)
        // SecondaryButton reads LocalAppColors, so the app theme must be provided above this
        // screen.
        SecondaryButton(text = stringResource(R.string.try_again), onClick = onRetry)
    }
}
