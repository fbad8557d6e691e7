/*
 * Yields chars from first toward last by step, ending once last itself has been returned.
 */
package app.chars

class CharProgressionIterator(first: Char, private val last: Char, private val step: Int) :
    Iterator<Char> { private var hasNext: Boolean = if (step > 0) first <= last else first >= last
    private var next = if (hasNext) first.code else last.code

    override fun hasNext(): Boolean = hasNext

    override fun next(): Char {
        val value = next
        // Iteration ends only when last is hit exactly; for 'a'..'e' with step 2 this yields a, c,
        // e.
        if (value == last.code) {
            if (!hasNext) throw NoSuchElementException()
            hasNext = false
        } else {
            next += step
        }
        return value.toChar()
    }
}
