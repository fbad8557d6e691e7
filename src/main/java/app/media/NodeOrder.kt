/*
 * Orders a part's nodes by a permutation of 32 slots derived from the part key. The first four key
 * bytes become a non-negative seed, the seed drives swaps over the slot array, and the slots then
 * index into items to build the result.
 */
package app.media

import app.content.NodeIdentity
import java.nio.ByteBuffer
import java.nio.ByteOrder

/**
 * The project's member of the R8-merged holder app.media.StubCallbacks (src/pending/java/app/media/
 * StubCallbacks.kt, which otherwise holds media library code): the node order of a part.
 */
object StubCallbacks {
    /** The first 32 [items] in an order fixed by the part key, so each part goes to its own nodes first. */
    @JvmStatic
    fun shuffleByKey(
        items: List<*>,
        partKey: ByteArray
    ): ArrayList<NodeIdentity> {
        val order = LongArray(32) { it + 1L }
        // partKey needs at least four bytes, read little-endian, so bytes 01 00 00 00 give
        // seed 1. Shorter keys throw BufferUnderflowException.
        val seedInt = ByteBuffer.wrap(partKey).order(ByteOrder.LITTLE_ENDIAN).int
        // The seed fills the low four bytes of a big-endian long.
        val seedBytes = ByteArray(4) + ByteBuffer.allocate(4).putInt(seedInt).array()
        // The high bytes are zero, so the hash is never negative: seedInt -1 gives 4294967295.
        val seedHash = ByteBuffer.wrap(seedBytes).long
        val random = seedHash

        // Fisher-Yates over the 32 slots with j = seedHash % (i + 1).
        for (i in 31 downTo 1) {
            // With seed 1 every j is 1, giving slots 1, 3, 4, ..., 32, 2, so the items come back
            // as 0, 2, 3, ..., 31, 1.
            val j = (random % (i + 1)).toInt()
            val temp = order[i]
            order[i] = order[j]
            order[j] = temp
        }

        val filteredOrder = ArrayList<Long>().apply {
            for (seed in order) {
                if (seed <= 32) add(seed)
            }
        }

        val shuffledDataList = ArrayList<NodeIdentity>()

        // Slots are 1-based, so at most the first 32 items take part; a shorter list comes back
        // shorter.
        for (seed in filteredOrder) {
            val index = seed.toInt() - 1
            // An item that is not a NodeIdentity throws ClassCastException; null entries are
            // skipped.
            val item = items.getOrNull(index) as NodeIdentity?
            if (item != null) {
                shuffledDataList.add(item)
            }
        }
        return shuffledDataList
    }
}
