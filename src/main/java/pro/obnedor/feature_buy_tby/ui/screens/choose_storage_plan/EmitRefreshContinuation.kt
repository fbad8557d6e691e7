/*
 * Pushes one refresh signal; the flow keeps no replay, so the signal is lost if nothing collects
 * it.
 */
package pro.obnedor.feature_buy_tby.ui.screens.choose_storage_plan

internal suspend fun StorageBuyViewModel.emitRefresh() {
    refreshBus.emit(Unit)
}
