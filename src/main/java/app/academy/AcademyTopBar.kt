/*
 * Supplies the content for a top bar row, showing the localized academy string through
 * TopBarTitle.
 */
package app.academy

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import androidx.compose.foundation.layout.RowScope as t_2
import pro.obnedor.storage.R
import components.TopBarTitle

internal val AcademyTopBar: @Composable t_2.() -> Unit = {
    TopBarTitle(stringResource(R.string.obnedor_academy))
}
