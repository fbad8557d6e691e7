package pro.obnedor.feature.pincode.ui.confirm

import billing.BillingState
import app.passcode.PinCodeMode
import app.passcode.PinCodeState
import app.passcode.PinState
import pro.obnedor.feature.profile.ui.screens.security.SecurityState
import pro.obnedor.feature.profile.ui.screens.security.SecurityViewModel
import pro.obnedor.storage.ui.storage.StorageLoadedState
import pro.obnedor.storage.ui.storage.StorageUiState
import app.store.StoreToEarnData

/**
 * kind selects how the two combined values are read; payload is used only by kind 1.
 */
class PinCodeStateBuilder(
    private val kind: Int,
    private val payload: Any? = null,
) : suspend (Any?, Any?) -> Any {

    override suspend fun invoke(
        first: Any?,
        second: Any?
    ): Any {
        return when (kind) {

            // -1 marks an empty slot, and an error turns every slot to ERROR. Example:
            // [3,-1,-1,-1] without error gives FILL, EMPTY, EMPTY, EMPTY with reset enabled; once
            // all four slots are filled, reset is disabled.
            0 -> {
                val m = first as Boolean
                val pin = second as IntArray
                val pinStates = pin.map {
                    when {
                        m -> PinState.ERROR
                        it == -1 -> PinState.EMPTY
                        else -> PinState.FILL
                    }
                }
                PinCodeState(mode = if (m) {
                    PinCodeMode.INCORRECT
                } else {
                    PinCodeMode.ENTER
                }, pinStates = pinStates, isResetEnabled = !pinStates.all { it == PinState.FILL })
            }

            1 -> {
                val viewModel = payload as SecurityViewModel
                SecurityState(
                    viewModel.password,
                    viewModel.accountName,
                    second as Boolean
                )
            }

            2 -> Pair(first as Boolean, second as String)

            // first true gives StorageUiState; otherwise the loaded state carries
            // availableToClaim.
            3 -> {
                val unitObjects = second as StoreToEarnData
                when {
                    first as Boolean -> StorageUiState

                    else -> StorageLoadedState(unitObjects.availableToClaim)
                }
            }

            else -> BillingState(first, second as Boolean)
        }
    }
}
