/*
 * Collects errors as LiveData, so observers see the latest failure.
 */
package requestsigning

import androidx.lifecycle.MutableLiveData

/** Error stream of an ObservableStore: every failure its coroutines raise, posted to observers. */
class RequestSigner : MutableLiveData<Throwable>() {
    /**
     * postValue works off the main thread; errors posted in quick succession can reach observers
     * as the last one only.
     */
    fun emitError(error: Throwable) {
        postValue(error)
    }
}
