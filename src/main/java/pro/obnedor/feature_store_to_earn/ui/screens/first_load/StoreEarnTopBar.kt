/*
 * Shows the store-to-earn title as a DescriptionText from a string resource.
 */
package pro.obnedor.feature_store_to_earn.ui.screens.first_load

import androidx.compose.runtime.Composable
import components.DescriptionText
import androidx.compose.ui.res.stringResource
import pro.obnedor.storage.R

@Composable
fun StoreEarnTopBar() {
    DescriptionText(text = stringResource(R.string.store_earn))
}
