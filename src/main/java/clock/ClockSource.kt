/*
 * Supplies no clock despite its name: both methods return the shared Dispatchers.IO pool, so every
 * service given it runs its work there.
 */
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

    /** The same dispatcher, as the view model providers ask for it. */
    @JvmStatic
    fun provideDispatcher(): CoroutineDispatcher = Dispatchers.IO
}
