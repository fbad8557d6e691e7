package pro.obnedor.storage.data.repository

import app.shared2.SecureStorage

import app.transfer3.FileManager

import kotlinx.coroutines.flow.Flow as CombinedFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.map

import app.events.ContextHolder

import app.content.AccountInfo
import app.content.AppConfig as LockState

class AppStateRepository(
    val appPreference: SecureStorage,
    val fileManager: FileManager,
    contextHolder: ContextHolder?,
) {
    /**
     * The stored unlock flag (isUnlockedStore, which the PIN screens and onResume write) decides
     * with the first entrance, the account and the pin code; the in-memory isUnlocked is combined
     * but not read.
     */
    val combinedState: CombinedFlow<LockState> = combine(
        appPreference.isUnlockedStore,
        appPreference.isFirstEntrance,
        appPreference.accountState,
        appPreference.pincodeStore,
        appPreference.isUnlocked,
        transform = { isUnlocked, isFirstEntrance, accountInfo, pincode, _ ->
            resolveLockState(accountInfo, pincode, isUnlocked, isFirstEntrance)
        }
    )

    // Whether a pin code is stored
    val lockStateFlow = appPreference.pincodeStore.map { it != null }

    companion object {
        @JvmStatic
        fun resolveLockState(
            accountInfo: AccountInfo?,
            pincode: String?,
            isUnlocked: Boolean,
            isFirstEntrance: Boolean
        ): LockState {
            // The first matching branch wins. Example: with an account and pin "1234", a locked
            // state gives LOCKED and an unlocked one gives UNLOCKED. An account without a pin
            // gives NO_PIN_CODE whatever isUnlocked is.
            return when {
                isFirstEntrance && accountInfo == null -> LockState.FIRST_ENTRANCE
                accountInfo != null && pincode == null -> LockState.NO_PIN_CODE
                !isUnlocked && pincode == null -> LockState.UNAUTHORIZED
                isUnlocked && accountInfo == null -> LockState.UNAUTHORIZED
                isUnlocked && accountInfo != null -> LockState.UNLOCKED
                else -> LockState.LOCKED
            }
        }
    }

}
