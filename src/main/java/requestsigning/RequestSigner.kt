package requestsigning

import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow

/** Error stream of an ObservableStore: every failure its coroutines raise. */
class RequestSigner {
    private val errors = MutableSharedFlow<Throwable>(extraBufferCapacity = 64)

    val flow: SharedFlow<Throwable> = errors

    fun emitError(error: Throwable) {
        errors.tryEmit(error)
    }
}
