/*
 * Compose flow-row content for the share sheet address chips. One SelectedChip is drawn per
 * selected address and one RecentChip per recently used address, in list order. Both forward
 * onAction, and an empty list draws nothing.
 */
package pro.obnedor.feature.files.ui.elements.bottom_sheets.share

import androidx.compose.foundation.layout.FlowRowScope
import androidx.compose.runtime.Composable
import chips.RecentChip
import chips.SelectedChip

fun ShareFlowRowContent(
    state: Loaded, onAction: (ShareSheetMarker) -> Unit
) : @Composable FlowRowScope.() -> Unit = {
    state.selectedAddress.forEach { address ->
        SelectedChip(address = address, onAction = onAction)
    }
}

fun ShareRecentFlowRowContent(
    state: Loaded, onAction: (ShareSheetMarker) -> Unit
) : @Composable FlowRowScope.() -> Unit = {
    state.recentlyUsedAddress.forEach { address ->
        RecentChip(address = address, onAction = onAction)
    }
}
