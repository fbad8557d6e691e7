/*
 * Tracks PIN digits in a fixed array with a write index. put, eraseLast and clear edit the array
 * and then replace owner's value, so collectors of that flow are told about each edit.
 */
package app.pincode

import kotlinx.coroutines.flow.MutableStateFlow

/** Digits of a PIN being entered; -1 marks a slot not entered yet. */
class IntArrayHolder(val valueLength: Int) {
    val values = IntArray(valueLength) { -1 }
    var index = 0

    /** Takes a new object on every change, so its collectors see each edit. */
    val owner = MutableStateFlow(Any())

    val digits: IntArray
        get() = values

    /** Stores the digit in the next slot; true when it filled the last one. */
    fun put(value: Int): Boolean {
        // Example with length 4: the fourth put moves index to 4 and returns true. A fifth put
        // returns false and stores nothing.
        if (index >= valueLength) return false
        values[index++] = value
        owner.value = Any()
        return index == valueLength
    }

    fun eraseLast() {
        if (index == 0) return
        values[--index] = -1
        owner.value = Any()
    }

    fun clear() {
        values.fill(-1)
        index = 0
        owner.value = Any()
    }
}

enum class PassCheck {
    SUCCESS,
    REPEAT
}
