package pro.obnedor.feature.profile.ui.screens.analytics

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import components.TopBar
import components.TopBarTitle
import pro.obnedor.storage.R

@Composable
fun AnalyticsTopBar() {

    // Shows only a title read from string resources.
    TopBar {
        TopBarTitle(text = stringResource(id = R.string.analytics))
    }
}
