package app.scan.ui

/**
 * Any type other than 0 throws unless items holds an Int at index 2.
 */
class ListValueProvider(val items: List<Any?>, val type: Int) : () -> Int {
    // type 0 yields the list size, any other type the third element
    override fun invoke(): Int = when (type) {
        0 -> items.size
        else -> items[2] as Int
    }
}
