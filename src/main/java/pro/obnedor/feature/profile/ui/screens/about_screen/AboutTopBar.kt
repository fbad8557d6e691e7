package pro.obnedor.feature.profile.ui.screens.about_screen

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import components.TopBar
import components.TopBarTitle
import pro.obnedor.storage.R

@Composable
fun AboutTopBar() {
    // Shows only a title read from string resources.
    TopBar {
        TopBarTitle(text = stringResource(id = R.string.about_project))
    }
}
