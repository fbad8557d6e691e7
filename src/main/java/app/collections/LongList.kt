/*
 * A growable list of primitive longs that keeps its values in the first size slots of a LongArray.
 * Mode 0 skips a value that is already present, while any other mode also stores duplicates. The
 * array grows by doubling, and get, contains and remove only read the slots below size.
 */
package app.collections

class LongList {
    lateinit var elements: LongArray

    @JvmField
    var size = 0

    @JvmField
    var mode = 0

    /**
     * Only mode 1 allocates a 32-slot array here. For any other mode, elements must be assigned
     * before the first add, contains or get.
     */
    constructor(mode: Int, ignored: Byte) {
        this.mode = mode
        if (mode == 1) {
            elements = LongArray(32)
        }
    }

    constructor(capacity: Int) {
        this.mode = 1
        elements = LongArray(capacity)
    }

    fun add(value: Long) {
        when (mode) {
            // Mode 0 keeps the values unique.
            0 -> {
                if (!contains(value)) {
                    val index = size
                    if (index >= elements.size) {
                        // Doubling with a floor of index + 1 keeps growth possible from an empty
                        // array: capacity 0 becomes 1, and 4 becomes 8.
                        elements = elements.copyOf(maxOf(index + 1, elements.size * 2))
                    }
                    elements[index] = value
                    if (index >= size) {
                        size = index + 1
                    }
                }
            }

            else -> {
                if (size == elements.size) {
                    elements = elements.copyOf(maxOf(size + 1, size * 2))
                }
                elements[size++] = value
            }
        }
    }

    fun addAll(values: LongArray) {
        val nextSize = size + values.size
        if (nextSize > elements.size) {
            // The new capacity is at least the combined size. For example, size 3 and capacity 4
            // plus five values gives max(8, 8) = 8. No duplicate check is made here, even in mode
            // 0.
            elements = elements.copyOf(maxOf(elements.size * 2, nextSize))
        }
        values.copyInto(elements, size)
        size = nextSize
    }

    fun contains(value: Long): Boolean {
        var i = 0
        while (i < size) {
            if (elements[i] == value) {
                return true
            }
            i++
        }
        return false
    }

    operator fun get(index: Int): Long {
        if (index >= 0 && index < size) {
            return elements[index]
        }
        throw IndexOutOfBoundsException("Invalid index $index, size is $size")
    }

    fun remove(value: Long) {
        var index = 0
        while (index < size) {
            if (value == elements[index]) {
                // Only the first match is removed. Later values shift left one slot, and the old
                // last slot stays in the array beyond size.
                for (i in index until size - 1) {
                    elements[i] = elements[i + 1]
                }
                size--
                return
            }
            index++
        }
    }
}
