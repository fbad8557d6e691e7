/*
 * Renders one row of a lazy content list by position. It takes the item at that index, looks up
 * its action state in the shared store by origin key, and passes both to a content panel. The
 * panel's click, drop, share and resume callbacks are built from the same selection flag and
 * handlers, and the panel is non-interactive while selecting.
 */
package app.download.screen

import androidx.compose.runtime.Composable
import app.content3.contentPanel
import app.lazy.LazyItemScope
import app.screens.ComposeContentLambda
import app.shared.Wrapper
import i2.Navigator
import pro.obnedor.core.domain.model.ContentActionState
import pro.obnedor.core_compose.elements.content.ContentUiState
import pro.obnedor.feature.files.ui.elements.bottom_sheets.share.ShareEventMapper
import pro.obnedor.feature.files.ui.files.LoadedState
import s1.Modifier2

class ContentListSheet(
    val items: List<ContentUiState>,
    val contentStore: Wrapper,
    val isSelecting: Boolean,
    val onToggle: (content: ContentUiState) -> Unit,
    val actionHandler: LoadedState,
    val onAction: (content: ContentUiState) -> Unit,
    val navigator: Navigator,
) {

    @Composable
    operator fun LazyItemScope.invoke(index: Int) {
        // The index must lie inside items, or this throws IndexOutOfBoundsException.
        val content = items[index]
        contentPanel(
            modifier = Modifier2.animateItemModifier(this),
            content = content,
            actionState = contentStore.delegate[content.originKey] as ContentActionState?,
            interactive = !isSelecting,
            onClick = ContentClickAction(isSelecting, onToggle, content),
            onDrop = ContentDismissAction(
                actionHandler,
                isSelecting,
                content,
                onToggle,
                onAction,
                navigator,
            ),
            onShare = ShareEventMapper(onToggle, content, 2),
            onResume = ComposeContentLambda(actionHandler, content, onToggle, 19)
        )
    }
}
