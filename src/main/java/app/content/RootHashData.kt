/*
 * Holds a root hash together with its header, seed, proof, epoch, raw version bytes and kind, and
 * decodes the version bytes into a number. Equality compares the arrays by content, and toString
 * shows only the decoded version.
 */
package app.content

import java.nio.ByteBuffer

class RootHashData(
    val header: ByteArray,
    val seed: Long,
    val proof: ByteArray,
    val rootHash: ByteArray,
    val epoch: Long,
    val versionBytes: ByteArray,
    val kind: Int
) {

    /**
     * versionBytes как big-endian long, дополненный нулями слева
     */
    fun version(): Long {
        // The version bytes are right-aligned in an 8-byte buffer, so {0x01, 0x02} becomes 00 00
        // 00 00 00 00 01 02 and reads as 258. versionBytes must be at most 8 bytes long; a longer
        // array makes the destination offset negative and arraycopy throws.
        val longBytes = ByteArray(Long.SIZE_BYTES)
        System.arraycopy(versionBytes, 0, longBytes, Long.SIZE_BYTES - versionBytes.size, versionBytes.size)
        return ByteBuffer.wrap(longBytes).long
    }


    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as RootHashData

        if (!header.contentEquals(other.header)) return false
        if (seed != other.seed) return false
        if (!proof.contentEquals(other.proof)) return false
        if (!rootHash.contentEquals(other.rootHash)) return false
        if (epoch != other.epoch) return false
        if (!versionBytes.contentEquals(other.versionBytes)) return false

        return true
    }


    override fun hashCode(): Int {
        var result = header.contentHashCode()
        result = 31 * result + seed.toInt()
        result = 31 * result + proof.contentHashCode()
        result = 31 * result + rootHash.contentHashCode()
        result = 31 * result + epoch.hashCode()
        result = 31 * result + versionBytes.contentHashCode()
        result = 31 * result + versionBytes.contentHashCode()
        return result
    }


    override fun toString(): String {
        val verStr = version()
        return "RootHashData(ver = $verStr)"
    }

}
