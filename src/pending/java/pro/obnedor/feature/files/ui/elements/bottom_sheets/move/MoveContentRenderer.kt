/*
 * Factories for Compose content lambdas used by the move sheet. The first overload gives a
 * lazy-list item renderer: for an index it shows ContentSelectionSheet for state.children at that
 * index. The index must be within children's bounds. The second gives an AnimatedContent body for
 * a status. It provides container as LocalContentColor, so StorageItemContent and its children
 * draw in that colour.
 */
package pro.obnedor.feature.files.ui.elements.bottom_sheets.move

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.LocalContentColor
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.graphics.Color
import contentstatus.ContentStatus
import content.model.FolderUiState
import pro.obnedor.core.domain.model.ContentActionState
import pro.obnedor.core_compose.elements.content.ContentUiState
import selection.ContentSelectionSheet

fun ContentRenderer(
    state: FolderUiState,
    container: Color,
    onMove: (ContentUiState) -> Unit
): @Composable LazyItemScope.(Int) -> Unit = { index ->
    ContentSelectionSheet(
        state.children[index],
        container,
        onMove
    )
}


fun ContentRenderer(
    container: Color,
    item: ContentUiState,
    actionState: ContentActionState,
): @Composable AnimatedContentScope.(ContentStatus) -> Unit = { status ->
    CompositionLocalProvider(
        LocalContentColor provides container
    ) {
        StorageItemContent(
            status = status,
            item = item,
            actionState = actionState
        )
    }
}
