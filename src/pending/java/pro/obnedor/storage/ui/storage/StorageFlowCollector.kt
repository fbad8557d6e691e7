/*
 * Routes every emitted value to one of several handlers, picked by the variant number given at
 * construction. Both target and value are cast to the types that variant expects, so a mismatched
 * pair fails with ClassCastException only when a value is emitted. Variants 2, 3 and 5 clear a
 * loading flag before handing the Throwable to the target's error handler. Any variant outside 0
 * to 8 falls through to the map-sync branch.
 */
package pro.obnedor.storage.ui.storage

import android.os.Build
import android.view.View
import androidx.compose.ui.platform.ClipboardManager
import androidx.compose.ui.text.AnnotatedString
import contentstate.ContentActionStore
import contentstate.ContentLoader
import contentstate.LoadingState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.update
import pro.obnedor.core.domain.model.ContentActionState
import pro.zenronex.feature.auth.ui.accounts.AccountsViewModel
import pro.zenronex.feature.auth.ui.create_account.CreateAccountViewModel
import pro.zenronex.feature.auth.ui.import_account.ImportAccountViewModel
import pro.zenronex.feature.auth.ui.password.AccountPasswordViewModel
import session.SessionState

class StorageFlowCollector(
    private val target: Any,
    private val variant: Int,
) : FlowCollector<Any?> {

    override suspend fun emit(value: Any?) {
        when (variant) {
            0 -> {
                // The value must be a non-null SessionState; the target scope is cancelled once an
                // inactive state arrives, and active states are ignored.
                if (!(value as SessionState).isActive) {
                    (target as CoroutineScope).cancel()
                }
            }
            1 -> {
                (target as AccountsViewModel).errorHandler.handle(value as Throwable)
            }
            2 -> {
                val viewModel = target as CreateAccountViewModel
                // The loading flag is cleared first, so uiState no longer reports loading by the
                // time the error handler runs.
                viewModel.uiState.update { it.copy(isLoading = false) }
                viewModel.errorHandler.handle(value as Throwable)
            }
            3 -> {
                val viewModel = target as ImportAccountViewModel
                viewModel.isLoading.value = false
                viewModel.errorHandler.handle(value as Throwable)
            }
            4 -> {
                (target as ClipboardManager).setText(AnnotatedString(value as String))
            }
            5 -> {
                val viewModel = target as AccountPasswordViewModel
                viewModel.isLoading.value = false
                viewModel.errorHandler.handle(value as Throwable)
            }
            6 -> {
                val loader = target as ContentLoader
                // A load starts only when the current state is not LoadingState, so emissions that
                // arrive during a load are dropped rather than queued.
                if (loader.stateHolder.state.value !is LoadingState) {
                    loader.load(true)
                }
            }
            // Any Number is accepted and converted to Float, so an Int 3 is passed on as 3.0f.
            7 -> {
                (target as u2.x1_2).a.i((value as Number).toFloat())
            }
            8 -> {
                val session = target as w0.k_2
                // Handwriting starts only on API level 34 or later; on older devices this emission
                // does nothing, and the emitted value is never read here.
                if (Build.VERSION.SDK_INT >= 34) {
                    session.z().startStylusHandwriting(session.a as View)
                }
            }
            else -> {
                @Suppress("UNCHECKED_CAST")
                val actions = value as Map<String, ContentActionState>
                // Mirrors the emitted map into the store by first writing every entry, then
                // pruning. For example, a store holding a and b that receives b and c ends up with
                // b and c, with b's state replaced.
                val states = (target as ContentActionStore).states
                for ((key, state) in actions) {
                    states[key] = state
                }
                // Drops entries whose keys are no longer present in the emitted map
                for (key in states.keys - actions.keys) {
                    // The key set minus the emitted keys is a new set, so removing from states
                    // here does not alter the set being iterated.
                    states.remove(key)
                }
            }
        }
    }
}
