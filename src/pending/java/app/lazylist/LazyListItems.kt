package app.lazylist

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import app.ui.EmptyItems
import app.lazy.LazyListState
import app.ui.lambdas.ContentCoroutine

class LazyListItems(val lazyListState: LazyListState) {
    var items: Any = EmptyItems.INSTANCE

    @Composable
    fun updateItems(newItems: ArrayList<*>) {
        // An empty or unchanged list is only stored; otherwise an effect is launched for the new items
        if (!(items as List<*>).isEmpty() && items !== newItems) {
            // Keyed on this and newItems, so a new ContentCoroutine is built only when either
            // changes. This branch does not assign items itself; the block is given this and
            // newItems.
            val contentBlock = remember(this, newItems) {
                ContentCoroutine(
                    newItems,
                    this,
                    null,
                    3
                )
            }
            LaunchedEffect(newItems, contentBlock)
        } else {
            items = newItems
        }
    }
}
