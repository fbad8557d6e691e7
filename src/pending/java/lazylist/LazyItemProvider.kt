/*
 * Adapts the items and a key-to-index map to Compose's lazy layout contract: counts, content types
 * and item content come from items, keys and indexes come mainly from the map, and each item is
 * wrapped so it can be pinned.
 */
package lazylist

import androidx.compose.foundation.lazy.layout.LazyLayoutItemProvider
import androidx.compose.foundation.lazy.layout.LazyLayoutKeyIndexMap
import androidx.compose.foundation.lazy.layout.LazyLayoutPinnableItem
import androidx.compose.runtime.Composable
import lazylist.h_2
import lazylist.w_2

class LazyItemProvider(
    val content: w_2,
    val items: h_2,
    val keys: LazyLayoutKeyIndexMap
) : LazyLayoutItemProvider {

    override val itemCount: Int
        get() {
            val intervals = items.k()
            return intervals.b
        }

    // Falls back to the item's own key when the key map has none for this index
    override fun getKey(index: Int): Any =
        keys.getKey(index) ?: items.l(index)

    override fun getContentType(index: Int): Any? =
        items.j(index)

    override fun getIndex(key: Any): Int =
        keys.getIndex(key)

    @Composable
    override fun Item(index: Int, key: Any) {
        LazyLayoutPinnableItem(key, index, content.q) {
            items.Item(index)
        }
    }

    /**
     * Equality and hashCode look only at items, so providers sharing items but differing in keys
     * or content compare equal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is LazyItemProvider) return false
        val otherItems = other.items
        return items == otherItems
    }

    override fun hashCode(): Int {
        return items.hashCode()
    }
}
