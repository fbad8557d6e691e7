/*
 * An inclusive char range on top of CharProgression, where every empty range is equal to every
 * other.
 */
package app.chars

public class CharRange(start: Char, endInclusive: Char) : CharProgression(start, endInclusive) {
    override fun equals(other: Any?): Boolean {
        if (other is CharRange) {
            return (isEmpty() && other.isEmpty()) ||
                (start == other.start && last == other.last)
        }
        return false
    }

    /**
     * All empty ranges hash to -1, which keeps hashCode consistent with equals.
     */
    override fun hashCode(): Int =
        if (isEmpty()) -1 else (31 * start.code + last.code)

    override fun toString(): String = "$start..$last"

    companion object {
        /**
         * Its start is above its end, so it is empty.
         */
        public val EMPTY: CharRange = CharRange('\u0001', '\u0000')
    }
}
