/*
 * Supplies the awards top bar as a composable lambda on BoxScope that shows the localized
 * achievements title through TopBarTitle.
 */
package pro.obnedor.feature.files.ui.storage_beta.awards

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import components.TopBarTitle
import pro.obnedor.storage.R

public val AwardsTopBar: @Composable BoxScope.() -> Unit = {
    TopBarTitle(stringResource(R.string.achievements))
}
