/*
 * Defines the grow programme's loading and loaded states and the combine step that picks a state
 * from the task data with its loading flag, the last error and the on-boarding flag.
 */
package pro.obnedor.checker_node.ui.grow_program

import app.rewards2.Client
import app.rewards2.ClientTaskData
import billing.DataState

/** The grow programme before its clients have been loaded. */
object PrireNoLoadingState : PrireNoState

/**
 * The grow programme's clients. [showOnboarding] is true on the first visit (the on-boarding
 * "GROW_PROGRAM" not yet recorded).
 */
data class LoadedState(
    val isLoading: Boolean,
    val gpStartAt: Long,
    val clients: List<Client>,
    val showOnboarding: Boolean,
) : PrireNoState

/**
 * Case 0 of the R8-merged combine step PrireNoLoadSuspend (the Java file, merged with the
 * create-password screen's step, stays pending): the grow-programme state from the clients with
 * their loading flag, the last load error and the on-boarding flag.
 */
internal class PrireNoStateCombiner(
    private val viewModel: PrireNoViewModel,
    continuation: Any?,
    caseIndex: Int,
) : suspend (DataState, Throwable?, Boolean) -> PrireNoState {
    override suspend fun invoke(dataState: DataState, throwable: Throwable?, bl: Boolean): PrireNoState {
        // The data is cast to ClientTaskData, so a DataState holding another type throws here,
        // while null stays null.
        val taskData = dataState.data as ClientTaskData?
        val bl2 = dataState.isLoading
        val result: PrireNoState
        // The error counts only when there is no task data; with data present it is
        // ignored.
        if (taskData == null && throwable != null) {
            // The error state carries only the loading flag, e.g. no data, an error and isLoading
            // true give PrireNoErrorState(true).
            result = PrireNoErrorState(bl2)
        } else if (taskData == null) {
            // No data and no error gives the loading state instead of null.
            result = PrireNoLoadingState
        } else {
            // gpStartAt passes through unchanged, and bl becomes showOnboarding.
            val amount = taskData.gpStartAt
            @Suppress("UNCHECKED_CAST")
            val tasks = taskData.clients as List<Client>
            // isLoading is passed through with the tasks, so a loaded state can also
            // report loading.
            result = LoadedState(bl2, amount, tasks, bl)
        }
        return result
    }
}
