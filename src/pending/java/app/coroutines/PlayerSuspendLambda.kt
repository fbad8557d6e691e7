/*
 * Wraps three operations on a ScrollHost's driver in one suspend function object, selected by
 * kind: a user-input scroll with a stored position, a release call, and a scroll by an offset
 * passed in as the argument.
 */
package app.coroutines

import app.geometry.PackedOffset
import app.mutation.MutationPriority

class PlayerSuspendLambda private constructor(
    private val kind: Int,
    private val player: ScrollHost,
    private val position: Long,
) : suspend (Any?) -> Any? {

    constructor(player: ScrollHost, position: Long, kind: Int) : this(kind, player, position)

    /**
     * Builds kind 2, whose invoke argument must be a PackedOffset.
     */
    constructor(player: ScrollHost) : this(2, player, 0L)

    override suspend fun invoke(argument: Any?): Any? = runKind(argument)

    suspend fun runKind(argument: Any?): Any? {
        return when (kind) {
            0 -> runUserInput()
            1 -> runSeekEnabled()
            else -> runPlaybackStart((argument as PackedOffset).packedValue)
        }
    }

    private suspend fun runUserInput(): Any? {
        val driver = player.driver
        driver.scroll(MutationPriority.UserInput, UserInputScroll(position))
        return Unit
    }

    private suspend fun runSeekEnabled(): Any? {
        val driver = player.driver
        driver.release(position, true)
        return Unit
    }

    private suspend fun runPlaybackStart(offset: Long): Any? {
        val driver = player.driver
        // Returns scrollBy's result rather than Unit.
        return ScrollActions.scrollBy(driver, offset)
    }
}
