package app.coroutines2

inline class UInt(val data: Int) : Comparable<UInt> {
    companion object {
        private const val SIGN_BIT = Int.MIN_VALUE
    }

    // Flipping the sign bit lets a signed comparison order the values as unsigned.
    override fun compareTo(other: UInt): Int =
        (data xor SIGN_BIT).compareTo(other.data xor SIGN_BIT)

    /**
     * Prints the unsigned value: data -1 prints 4294967295.
     */
    override fun toString(): String = data.toUInt().toString()
}
