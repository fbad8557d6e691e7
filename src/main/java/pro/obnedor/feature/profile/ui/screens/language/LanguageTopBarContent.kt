/*
 * Top bar content for the language screen: one description text showing the localized language
 * string resource.
 */
package pro.obnedor.feature.profile.ui.screens.language

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import components.DescriptionText
import androidx.compose.foundation.layout.RowScope as t_2
import pro.obnedor.storage.R

@Composable
internal fun LanguageTopBarContent() {
    DescriptionText(text = stringResource(id = R.string.language))
}
