/*
 * Checks RootHashData.version(): the version bytes are read big-endian and padded with zeros on
 * the left, so {1, 2} gives 1 × 256 + 2 = 258, eight 0xFF bytes give -1 and an empty array gives
 * 0.
 */
package app.content

import org.junit.Assert.assertEquals
import org.junit.Test

class RootHashDataTest {
    private fun data(version: ByteArray) =
        RootHashData(ByteArray(0), 0L, ByteArray(0), ByteArray(0), 0L, version, 0)

    @Test
    fun versionReadsShortBytesAsBigEndianPaddedOnTheLeft() {
        assertEquals(258L, data(byteArrayOf(1, 2)).version())
        assertEquals(-1L, data(ByteArray(8) { -1 }).version())
        assertEquals(0L, data(ByteArray(0)).version())
    }
}
