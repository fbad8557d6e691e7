/*
 * Hands a true or false result from the confirm screen to a coroutine that suspended for it,
 * matched by tag.
 */
package pro.obnedor.feature.pincode.ui.confirm

import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.job
import logging.logDebug
import java.util.HashMap
import kotlin.coroutines.coroutineContext

object PinCodeAwaitRegistry {
    // Храним каналы ожидающих корутин по тегу
    val pendingAwaits = HashMap<String, Channel<Boolean>>()

    // Приостанавливает выполнение до получения результата по тегу
    suspend fun awaitResult(
        tag: String
    ): Boolean {
        logDebug(
            "tag=$tag create", "AWAIT"
        )
        val channel = Channel<Boolean>()

        pendingAwaits[tag] = channel
        logDebug(
            "tag=$tag await", "AWAIT"
        )
        // The entry is removed only when the whole calling job finishes, not when this call
        // returns.
        coroutineContext.job.invokeOnCompletion { pendingAwaits.remove(tag) }
        val result = channel.receiveCatching()
        logDebug(
            "tag=$tag awaited result=$result", "AWAIT"
        )
        // A closed or cancelled channel, such as one cancelled by the confirm view model's
        // onCleared, yields false.
        return result.getOrNull() ?: false
    }
}
