package app.handler

import android.os.Build
import android.os.Handler
import android.os.Looper
import android.view.Choreographer

@Suppress("unused")
object HandlerFactory {
    const val INITIAL_VALUE: Int = 0

    @Volatile
    private var choreographer: Choreographer? = null

    init {
        // A failure to set up the main-thread handler is tolerated; the result is discarded.
        runCatching {
            MessageEvent(
                createHandler(
                    Looper.getMainLooper()
                )
            )
        }.getOrNull()
    }

    // Creates an asynchronous handler for the looper, falling back to a plain one.
    fun createHandler(looper: Looper): Handler = when {
        // From API 28 the handler comes from the static createAsync factory, called reflectively.
        Build.VERSION.SDK_INT >= Build.VERSION_CODES.P -> {
            Handler::class.java.getDeclaredMethod(
                "createAsync",
                Looper::class.java,
            ).invoke(null, looper) as Handler
        }
        else -> {
            // Below API 28, looks up the (Looper, Callback, Boolean) constructor; a missing one
            // yields null.
            val constructor = try {
                Handler::class.java.getDeclaredConstructor(
                    Looper::class.java,
                    Handler.Callback::class.java,
                    Boolean::class.java,
                )
            } catch (e: NoSuchMethodException) {
                null
            }
            // The true argument requests asynchronous messages; without the constructor a plain
            // synchronous Handler is returned.
            constructor?.newInstance(looper, null, true) ?: Handler(looper)
        }
    }
}
