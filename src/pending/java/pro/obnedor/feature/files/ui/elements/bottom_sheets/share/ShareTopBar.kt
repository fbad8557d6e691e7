/*
 * Top bar content: shows the share_via_link string resource as description text, inside receiver
 * scope e0.t_2.
 */
package pro.obnedor.feature.files.ui.elements.bottom_sheets.share

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import pro.obnedor.storage.R
import components.DescriptionText

val ShareTopBar: @Composable e0.t_2.() -> Unit = {
    DescriptionText(text = stringResource(R.string.share_via_link))
}
