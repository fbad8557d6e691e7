/*
 * Exposes a ByteArray as a read-only Collection of UByte, matching elements by their byte value.
 */
package app.coroutines2

import java.util.Arrays

data class UByteArrayCollection(val storage: ByteArray) : Collection<UByte> {
    override fun contains(element: UByte): Boolean = storage.contains(element.toByte())
    /**
     * Returns true for an empty argument, because all succeeds when there are no elements.
     */
    override fun containsAll(elements: Collection<UByte>): Boolean = elements.all { contains(it) }
    override val size: Int by storage::size
    override fun isEmpty(): Boolean = size == 0
    override fun iterator(): Iterator<UByte> = WifiUtils(storage)
    override fun toString(): String = "UByteArray(storage=" + Arrays.toString(storage) + ")"
}
