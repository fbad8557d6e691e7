package pro.obnedor.feature_buy_tby.ui.screens.choose_storage_plan

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable
import components.DescriptionText
import androidx.compose.ui.res.stringResource
import pro.obnedor.storage.R

/**
 * Top bar title content of the Choose Storage Plan screen.
 */
internal object StoragePlanTopBar {
    /**
     * Shows storage_plan as the title. The object holds a single lambda instance.
     */
    val content: @Composable ColumnScope.() -> Unit = {
        DescriptionText(text = stringResource(R.string.storage_plan))
    }
}
