package app.flow

class IntMinFunction : (Int, Int) -> Int {

    override fun invoke(p1: Int, p2: Int): Int = minOf(p1, p2)

    companion object {
        // Holds no state, so this one instance can be shared by every caller.
        val MIN: IntMinFunction = IntMinFunction()
    }
}
