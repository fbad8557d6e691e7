package clock

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers

/**
 * The dispatcher the application component hands to file, session and account services: the IO
 * pool.
 */
object ClockSource {
    @JvmStatic
    fun provide(): CoroutineDispatcher = Dispatchers.IO
}
