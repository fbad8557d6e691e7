/*
 * Exposes an IntArray as a read-only Collection of UInt, matching elements by their Int value.
 */
package app.coroutines2

import java.util.Arrays

data class UIntArrayCollection(val storage: IntArray) : Collection<UInt> {
    override fun contains(element: UInt): Boolean = storage.contains(element.toInt())
    /**
     * Each element scans the whole array, so cost grows with both sizes.
     */
    override fun containsAll(elements: Collection<UInt>): Boolean = elements.all { contains(it) }
    override val size: Int by storage::size
    override fun isEmpty(): Boolean = size == 0
    override fun iterator(): Iterator<UInt> = WifiUtils(storage)
    override fun toString(): String = "UIntArray(storage=" + Arrays.toString(storage) + ")"
}
