/*
 * Gives every checker-node loader the same life cycle. A subclass implements load, which fetches
 * one value and writes it to state. Callers run it with refresh, which launches on the session's
 * own IO scope and returns at once, or with loadNow, which is awaited in the caller's coroutine.
 * Both paths raise isLoading around the load, store a failure in lastError, publish it on errors,
 * and clear lastError after a success. execute fetches the auth header on every call, so each
 * request carries the account's current token.
 */
package billing

import auth.AuthService
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch

/**
 * Base of the checker-node loaders: one value of type [T] loaded from the API with the account's
 * bearer token, reloaded on [refresh], with load failures published on [errors].
 */
abstract class MelraZoSession<T>(val authService: AuthService) {
    /** Background loads run here, apart from any screen's scope. */
    val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)

    /** The loaded value; null until the first load ends. */
    val state = MutableStateFlow<T?>(null)

    /**
     * data, mutableStateFlow and uiState all return this same flow, so a write through any alias
     * is seen by all of them.
     */
    val data: StateFlow<T?> get() = state

    /** The same state under the names some loaders give it. */
    val mutableStateFlow: MutableStateFlow<T?> get() = state
    val uiState: MutableStateFlow<T?> get() = state

    val isLoading = MutableStateFlow(false)

    /**
     * The 16 buffer slots let tryEmit succeed without suspending. With no subscriber a failure is
     * dropped, so only screens already collecting see it.
     */
    private val errorFlow = MutableSharedFlow<Throwable>(extraBufferCapacity = 16)
    val errors: SharedFlow<Throwable> get() = errorFlow

    /** The value with its loading flag, as the screens combine them. */
    val dataState: StateFlow<DataState> =
        combine(state, isLoading) { value, loading -> DataState(value, loading) }
            .stateIn(scope, SharingStarted.Eagerly, DataState(null, false))

    /** The last load's failure; null until one fails and again once a load succeeds. */
    val lastError = MutableStateFlow<Throwable?>(null)

    /** Loads the value and stores it in [state]. */
    abstract suspend fun load()

    /** Loads again in the background; a failure goes to [errors] and leaves [state] as it was. */
    open fun refresh() {
        // The SupervisorJob keeps one failed child from cancelling the scope's other loads.
        scope.launch { loadNow() }
    }

    /** Loads now in the caller's coroutine, as [refresh] does. */
    suspend fun loadNow() {
        isLoading.value = true
        // Throwable is caught, so a failure never propagates to the caller of loadNow. state is
        // not touched here and keeps whatever load last wrote.
        try {
            load()
            lastError.value = null
        } catch (e: Throwable) {
            lastError.value = e
            // tryEmit never suspends. If 16 failures are waiting for a slow collector, further
            // ones are lost from errors, but lastError still holds the newest.
            errorFlow.tryEmit(e)
        } finally {
            // Kept in finally so that the flag drops even when load throws.
            isLoading.value = false
        }
    }

    /** Runs [block] with the account's Authorization header ("Bearer <token>"). */
    suspend fun <R> execute(block: suspend (String) -> R): R = block(authService.getAuthHeader())

    /** [execute] under the names some loaders call it. */
    suspend fun <R> signedRequest(block: suspend (String) -> R): R = execute(block)

    /**
     * Like signedRequest, it reads a fresh header through execute on each call.
     */
    suspend fun <R> withSession(block: suspend (String) -> R): R = execute(block)

    /** Drops the loaded value and the last failure (logout). */
    fun clear() {
        // Returns state to its starting null, so dataState shows no value until the next load.
        state.value = null
        lastError.value = null
    }
}
