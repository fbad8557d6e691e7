/*
 * Top bar composable that shows the localized "how gas works" title through the shared TopBar.
 */
package app.gas

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import components.TitleText
import components.TopBar
import pro.obnedor.storage.R

@Composable
fun HowGasWorksTopBar() {
    TopBar {
        TitleText(text = stringResource(R.string.how_gas_works_title))
    }
}
