package app.bitset

/**
 * Yields the values kept in the set's array first, then every set bit of its
 * lower word and of its upper word as an offset from its base.
 */
suspend inline fun SequenceScope<Long>.emitBitSet(set: j) {
    set.d?.forEach { word ->
        yield(word)
    }
    if (set.b != 0L) {
        for (i in 0 until 64) {
            // With c = 10 and b = 0b101, this yields 10 and 12; a covers c + 64 upward.
            if ((set.b and (1L shl i)) != 0L) yield(set.c + i)
        }
    }
    if (set.a != 0L) {
        for (i in 0 until 64) {
            if ((set.a and (1L shl i)) != 0L) yield(set.c + 64 + i)
        }
    }
}
