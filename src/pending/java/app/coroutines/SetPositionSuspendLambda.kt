package app.coroutines

class SetPositionSuspendLambda(
    private val player: ScrollHost,
    private val pointX: Float,
    private val pointY: Float,
) : suspend (Any?) -> Any? {

    override suspend fun invoke(argument: Any?): Any? {
        val driver = player.driver
        // x goes into the high 32 bits, y into the low 32 bits
        val packed = ((pointX.toRawBits().toLong() shl 32)) or (pointY.toRawBits().toLong() and 0xffffffffL)
        ScrollActions.scrollBy(driver, packed)
        return Unit
    }
}
