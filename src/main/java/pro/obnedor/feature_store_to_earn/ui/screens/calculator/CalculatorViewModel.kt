/*
 * Keeps the calculator state in step with the repository's stored-amount data. One coroutine turns
 * each emission into a new CalculateData, using the repository's percentage and max-factor
 * results, and pushes it into _calculate. A second coroutine copies each value of _calculate back
 * into currentState. Both run their bodies under one mutex via updateState, so these steps never
 * interleave.
 */
package pro.obnedor.feature_store_to_earn.ui.screens.calculator

import androidx.lifecycle.viewModelScope
import app.content.ObservableStore
import app.events.EmptyEvent
import app.session.AccountService
import store.StoreRepository as StoreToEarnServiceImpl
import store.StoreRepository as StoreToEarnService
import app.store.StoreToEarnSettings
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import toast.ErrorToastPresenter

class CalculatorViewModel(
    private val storeToEarnService: StoreToEarnService,
    private val toastService: ErrorToastPresenter,
    analyticService: EmptyEvent,
    accountService: AccountService,
) : ObservableStore() {

    /**
     * Starting state before any data arrives: the arguments are max then deposit, the same order
     * as the update below, so max is 100 and deposit is 10.
     */
    private var currentState = CalculateData(SliderCalculateData(100f, 10f), StoreToEarnSettings())

    private val mutex = Mutex()

    private val _calculate: MutableStateFlow<CalculateData> = MutableStateFlow(currentState)

    init {
        viewModelScope.launch(errorHandler) {
            (storeToEarnService as StoreToEarnServiceImpl).data.collect { rate ->
                updateState {
                    // A null stored amount counts as 0.0, and the rate is read from currentState,
                    // the last value the second collector copied back.
                    val percentage = storeToEarnService.getPercent(
                        depositAmount = rate.storedAmount?.value ?: 0.0,
                        rate = currentState.settings.growthRateConfig.monthlyGrowthRate
                    )
                    // The deposit is scaled by 100 before the max-factor call, so a deposit that
                    // converts to 0.25 is passed as 25.0; balance also falls back to 0.0 when the
                    // stored amount is null.
                    _calculate.update {
                        CalculateData(
                            depositedSlide = SliderCalculateData(
                                percentage.max,
                                percentage.deposit
                            ),
                            settings = currentState.settings.copy(
                                balance = rate.storedAmount?.value?.toLocalDouble() ?: 0.0,
                                maxFactor = storeToEarnService.getMaxFactor(
                                    depositAmount = (percentage.deposit.toLocalDouble() * 100),
                                    rate = currentState.settings.growthRateConfig.monthlyGrowthRate
                                )
                            )
                        )
                    }
                }
            }
        }

        viewModelScope.launch {
            _calculate.collect { calculate ->
                updateState {
                    currentState = calculate
                }
            }
        }
    }

    /**
     * Mutex is not reentrant, so watcher must not call updateState itself or it suspends forever
     * waiting on its own lock.
     */
    private suspend fun updateState(watcher: suspend () -> Unit) {
        mutex.withLock {
            watcher.invoke()
        }
    }
}
