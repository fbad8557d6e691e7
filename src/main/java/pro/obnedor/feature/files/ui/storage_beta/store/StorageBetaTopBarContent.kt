/*
 * Top bar content for the storage beta store: a DescriptionText showing the reward_store string
 * resource inside a ColumnScope.
 */
package pro.obnedor.feature.files.ui.storage_beta.store

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import components.DescriptionText
import pro.obnedor.storage.R

val StorageBetaTopBarContent: @Composable ColumnScope.() -> Unit = {
    DescriptionText(
        text = stringResource(R.string.reward_store),
    )
}
