/*
 * Holds a part's key, data bytes and number. Copy, equality and hashing work on array contents
 * rather than references, and the debug string shows only short hex prefixes.
 */
package app.transfer

class PartChunk(val partKey: ByteArray, val chunk: ByteArray, val number: Int) {
    fun copy(partKey: ByteArray = this.partKey, chunk: ByteArray = this.chunk, number: Int = this.number) =
        PartChunk(partKey, chunk, number)

    companion object {
        // Hex of at most the first 32 bytes
        @JvmStatic
        fun toHex(data: ByteArray): String {
            var res = ""
            // Example: a 40-byte array prints only its first 32 bytes, as 64 hex digits; an empty
            // array gives an empty string.
            for (elem in data.copyOfRange(0, minOf(data.size, 32))) {
                res += String.format("%02x", elem)
            }
            return res
        }
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is PartChunk) return false

        // Arrays are compared by content, so two chunks built from equal bytes in separate arrays
        // are equal; hashCode mirrors this.
        if (!partKey.contentEquals(other.partKey)) return false
        if (!chunk.contentEquals(other.chunk)) return false
        if (number != other.number) return false

        return true
    }

    override fun hashCode(): Int {
        var result = partKey.contentHashCode()
        result = 31 * result + chunk.contentHashCode()
        result = 31 * result + number
        return result
    }

    override fun toString(): String {
        val partKey = toHex(partKey)
        val chunk = toHex(chunk)
        // len reports the full chunk size, because the hex shown stops at 32 bytes.
        val len = this.chunk.size
        return "partKey = $partKey;\n" +
            "number = $number;\n" +
            "chunk = $chunk;\n" +
            "len = $len"
    }
}
