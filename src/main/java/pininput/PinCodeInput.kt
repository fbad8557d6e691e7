/*
 * Holds a fixed-length PIN buffer that fills left to right and empties right to left. A fresh copy
 * of the array is published on every change.
 */
package pininput

import kotlinx.coroutines.flow.MutableStateFlow

/** Digits typed on the confirm screen; -1 marks an empty slot. state gets a copy after each change. */
class PinCodeInput(length: Int) {
    val buffer = IntArray(length) { -1 }
    /**
     * The copies matter because StateFlow skips values equal to its current one, and arrays
     * compare by identity. Publishing the mutated buffer itself would not emit.
     */
    val state = MutableStateFlow(buffer.copyOf())

    /** Adds a digit; true when it filled the last slot. */
    fun addDigit(value: Int): Boolean {
        val index = buffer.indexOf(-1)
        // When the buffer is full, further digits are ignored and false is returned.
        if (index == -1) return false
        buffer[index] = value
        state.value = buffer.copyOf()
        // For example, with length 4 and slots 0 to 2 filled, adding a digit fills slot 3 and
        // returns true.
        return index == buffer.size - 1
    }

    fun removeDigit() {
        val index = buffer.indexOfLast { it != -1 }
        if (index == -1) return
        buffer[index] = -1
        state.value = buffer.copyOf()
    }

    fun reset() {
        buffer.fill(-1)
        state.value = buffer.copyOf()
    }
}
