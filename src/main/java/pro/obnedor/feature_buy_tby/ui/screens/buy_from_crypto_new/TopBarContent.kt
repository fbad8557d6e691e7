/*
 * Supplies three composable title slots for a top bar, and each one draws the same get_storage
 * string through DescriptionText.
 */
package pro.obnedor.feature_buy_tby.ui.screens.buy_from_crypto_new

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable
import components.DescriptionText
import androidx.compose.ui.res.stringResource
import pro.obnedor.storage.R

/**
 * Top bar title content of the Get Storage screens.
 */
internal object TopBarContent {
    /**
     * Each slot is a lambda with a ColumnScope receiver, so a caller can pass it wherever a top
     * bar takes column content.
     */
    val primary: @Composable ColumnScope.() -> Unit = {
        DescriptionText(text = stringResource(R.string.get_storage))
    }

    val secondary: @Composable ColumnScope.() -> Unit = {
        DescriptionText(text = stringResource(R.string.get_storage))
    }

    val tertiary: @Composable ColumnScope.() -> Unit = {
        DescriptionText(text = stringResource(R.string.get_storage))
    }
}
