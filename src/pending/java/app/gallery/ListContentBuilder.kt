/*
 * Supplies the item block for a lazy list. When called with a LazyListScope, it registers one item
 * per entry in the snapshot list, and each item is drawn through a composable lambda that wraps
 * ItemComposable. The builder keeps the list, the content lambda, the scroll state and kind, and
 * kind only picks the 0 or 1 flag passed to the per-item helpers.
 */
package app.gallery

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.runtime.snapshots.SnapshotStateList

/**
 * items.size is read each time invoke runs, so the item count is fixed for that pass.
 */
class ListContentBuilder(
    val items: SnapshotStateList<Any?>,
    val content: ComposableLambda,
    val state: LazyListState,
    val kind: Int,
) : Function1<LazyListScope, Unit> {
    // kind 0 fills a LazyRow, any other value a LazyColumn
    override fun invoke(lazyListScope: LazyListScope) {
        // Both branches are the same apart from the flag, and any nonzero kind becomes 1.
        when (kind) {
            0 -> {
                // With a null key, Compose identifies items by their position.
                lazyListScope.items(
                    count = items.size,
                    key = null,
                    contentType = ItemContentType(items, 0),
                    itemContent = composableLambdaInstance(802480018, true, ItemComposable(items, content, state, 0))
                        as @Composable LazyItemScope.(Int) -> Unit
                )
            }
            else -> {
                lazyListScope.items(
                    count = items.size,
                    key = null,
                    contentType = ItemContentType(items, 1),
                    itemContent = composableLambdaInstance(802480018, true, ItemComposable(items, content, state, 1))
                        as @Composable LazyItemScope.(Int) -> Unit
                )
            }
        }
    }
}
