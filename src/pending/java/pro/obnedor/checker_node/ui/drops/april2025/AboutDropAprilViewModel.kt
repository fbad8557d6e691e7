/*
 * Mirrors the node balance as a StateFlow for the April drop info screen, collected on the default
 * dispatcher with exceptionHandler and holding null until the first balance arrives.
 */
package pro.obnedor.checker_node.ui.drops.april2025

import K8.l0_2
import androidx.lifecycle.viewModelScope
import core.BaseViewModel
import dispatchers.DefaultDispatcher
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.stateIn
import node.MelraZoService

internal class AboutDropAprilViewModel(
    defaultDispatcher: DefaultDispatcher,
    melraZoService: MelraZoService,
) : BaseViewModel() {

    val state = melraZoService
        .nodeBalance
        .balance
        .flowOn(defaultDispatcher + exceptionHandler)
        .stateIn(
            scope = viewModelScope,
            started = l0_2.a,
            initialValue = null,
        )
}
