package app.melrazo

import actions.DefaultAction
import android.content.Context
import app.session.AccountService
import billing.MelraZoSession
import core.SessionContext
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.withContext
import loaders.LoadJob
import sessions.SessionJob

/**
 * Backs the checker-node status screen. [variant] selects which of the two screen flavours
 * this instance serves.
 */
class CheckerStatusViewModel(
    val accountService: AccountService,
    sessionContext: SessionContext,
    val dispatcher: CoroutineDispatcher,
    val context: Context,
    val variant: Int,
) : MelraZoSession<MelraZoData?>(sessionContext) {
    /**
     * Variant 1 starts with an empty list and every other variant with null, so readers must
     * handle null.
     */
    val listState: MutableStateFlow<List<Any>?> = MutableStateFlow(if (variant == 1) emptyList() else null)
    var pendingJob: () -> String = DefaultAction(6)

    /** The node levels and the keys they need, as the levels sync publishes them. */
    val levelsState = MutableStateFlow<Pair<List<NodeLevel>, KeysData>?>(null)

    fun updateState(status: MelraZoData) {
        // The state receives a copy, not the caller's instance.
        uiState.update { status.copy() }
    }

    override suspend fun load() {
        // Only variant 0 loads through LoadJob. Every other value, not just 1, takes the
        // SessionJob path.
        when (variant) {
            0 -> coroutineScope(LoadJob(this, 5))
            else -> coroutineScope(SessionJob(this, 1))
        }
    }

    /** Clears the tasks badge counter. */
    fun refresh() {
        // With no state loaded there is nothing to clear, so uiState is left untouched.
        val status = uiState.value ?: return
        val badges = status.badges
        uiState.value = uiState.value?.copy(badges = badges.copy(tasksBageader = 0))
    }

    suspend fun refreshCounts() {
        // This runs on the injected dispatcher and suspends until the job completes.
        withContext(dispatcher, MelraZoJob(this, 5))
    }
}
