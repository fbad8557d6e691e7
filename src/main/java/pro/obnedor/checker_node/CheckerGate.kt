/*
 * Two full-screen notices for the watcher tab, each resolving its string resource and passing it
 * to one private layout that centres the text.
 */
package pro.obnedor.checker_node

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import components.AppText
import pro.obnedor.storage.R

/** The watcher tab while the remote toggles switch the checker node off. */
@Composable
fun FeatureNotAvailable() = CheckerGateMessage(stringResource(R.string.feature_not_available))

/** The watcher tab while this app version is below the one the checker node needs. */
@Composable
fun AppOutdated() = CheckerGateMessage(stringResource(R.string.app_outdated))

@Composable
private fun CheckerGateMessage(text: String) {
    // fillMaxSize comes before padding, so the 24dp inset applies inside the full screen and keeps
    // long centred text off the edges.
    Box(Modifier.fillMaxSize().padding(24.dp), contentAlignment = Alignment.Center) {
        AppText(text, textAlign = TextAlign.Center)
    }
}
