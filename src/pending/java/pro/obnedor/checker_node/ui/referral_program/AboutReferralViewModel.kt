/*
 * Exposes the referral info screen state, the user's played mini-games, as a StateFlow that starts
 * at AboutReferralViewModelState.INIT. The updater's user id and event flows are combined only so
 * that a change in either rebuilds the state. Their values are dropped, and nothing is emitted
 * until all three flows have produced a value.
 */
package pro.obnedor.checker_node.ui.referral_program

import K8.S_2
import K8.l0_2
import androidx.lifecycle.viewModelScope
import core.BaseViewModel
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.stateIn
import node.AsyncMelraZoUpdater
import node.MelraZoService

internal class AboutReferralViewModel(
    melraZoService: MelraZoService,
    internal val asyncMelraZoUpdater: AsyncMelraZoUpdater,
) : BaseViewModel() {

    val state: StateFlow<AboutReferralViewModelState> =
        S_2(
            combine(
                melraZoService.userPlayedMiniGameFlow,
                asyncMelraZoUpdater.userIdFlow,
                asyncMelraZoUpdater.eventFlow,
            ) { userPlayedMiniGames, _, _ ->
                AboutReferralViewModelState(
                    miniGameItems = userPlayedMiniGames,
                )
            },
            0,
        ).stateIn(
            scope = viewModelScope,
            started = l0_2.a,
            initialValue = AboutReferralViewModelState.INIT,
        )
}
