/*
 * Pager state whose page count is read from items on each access, starting at initialPage with
 * zero offset fraction.
 */
package pro.obnedor.feature.files.ui.fullscreen

import androidx.compose.foundation.pager.PagerState as BasePagerState
import pro.obnedor.core_compose.elements.content.ContentUiState

class ContentListState(
    val contentState: ContentUiState?,
    val items: List<ContentUiState>,
    initialPage: Int
) : BasePagerState(
    initialPage,
    0.0f
) {
    override val pageCount: Int
        get() = items.size
}
