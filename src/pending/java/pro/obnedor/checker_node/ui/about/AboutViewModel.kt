/*
 * Exposes a screen state holding the user's played mini-games and shows each result message from
 * the updater as a toast. The toast collector runs for as long as viewModelScope lives.
 */
package pro.obnedor.checker_node.ui.about

import K8.S_2
import K8.l0_2
import androidx.lifecycle.viewModelScope
import core.BaseViewModel
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import node.AsyncMelraZoUpdater
import node.MelraZoService
import toast.ToastService

internal class AboutViewModel(
    melraZoService: MelraZoService,
    internal val asyncMelraZoUpdater: AsyncMelraZoUpdater,
    private val toastService: ToastService,
) : BaseViewModel() {

    /**
     * The user id and event values are dropped and only force a fresh AboutViewModelState; combine
     * emits nothing until all three flows have produced a value.
     */
    val state: StateFlow<AboutViewModelState> =
        S_2(
            combine(
                melraZoService.userPlayedMiniGameFlow,
                asyncMelraZoUpdater.userIdFlow,
                asyncMelraZoUpdater.eventFlow,
            ) { userPlayedMiniGames, _, _ ->
                AboutViewModelState(
                    miniGameItems = userPlayedMiniGames,
                )
            },
            0,
        ).stateIn(
            scope = viewModelScope,
            started = l0_2.a,
            initialValue = AboutViewModelState.INIT,
        )

    init {
        viewModelScope.launch {
            asyncMelraZoUpdater.getResultMessageFlow().collect {
                toastService.showToast(it.toString())
            }
        }
    }
}
