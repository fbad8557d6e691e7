/*
 * Draws a fixed full-screen loading layout with no state or callbacks: one image centred, and a
 * caption with a second logo stacked at the bottom.
 */
package pro.obnedor.storage.ui.storage

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import pro.obnedor.storage.R

/** The storage tabs' loading screen: the loader logo, and "Data privacy comes first" at the bottom. */
@Composable
fun LoadingStorageScreen() {
    // The Box fills the screen so both children can align against its edges.
    Box(Modifier.fillMaxSize()) {
        // The null content description marks the image as decorative, so accessibility services
        // skip it.
        Image(painterResource(R.drawable.logo_for_loader), null, Modifier.align(Alignment.Center))
        // The 8 dp bottom padding lifts the caption and logo off the screen edge.
        Column(
            Modifier.align(Alignment.BottomCenter).padding(bottom = 8.dp),
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            Text(stringResource(R.string.data_privacy_comes_first), textAlign = TextAlign.Center)
            Image(painterResource(R.drawable.ic_logo_obnedor), null)
        }
    }
}
