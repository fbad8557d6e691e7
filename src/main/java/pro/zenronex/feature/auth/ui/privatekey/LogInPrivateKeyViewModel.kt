package pro.zenronex.feature.auth.ui.privatekey

import android.content.Context
import androidx.compose.ui.text.input.TextFieldValue
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import app.content.ObservableStore
import app.events.EmptyEvent
import app.navigation2.NavigationProviderStore
import androidx.navigation.toRoute as getDestination
import app.support2.parseHexId
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.stateIn
import pro.zenronex.feature.auth.ui.AuthDestinations
import toast.ErrorToastPresenter
import org.web3j.crypto.ECKeyPair
import org.web3j.crypto.Keys
import org.web3j.crypto.WalletUtils
import pro.obnedor.storage.R

/**
 * Holds the private-key log-in screen: the address comes from the navigation destination, and the
 * key text and its error live here.
 */
class LogInPrivateKeyViewModel(
        savedStateHandle: SavedStateHandle,
        navigationProviderStore: NavigationProviderStore,
        private val context: Context,
        private val analyticService: EmptyEvent,
        private val toastService: ErrorToastPresenter,
) : ObservableStore() {

  private val navigationProvider = navigationProviderStore.provide("auth")

  private val fileName =
          savedStateHandle
                  .getDestination(AuthDestinations.LogInByPrivateKey::class)
                  .fileName

  /**
   * Derived once from the file name, so the address stays fixed for the life of this screen.
   */
  private val address = fileName.parseHexId()

  private val privateKeyState = MutableStateFlow(TextFieldValue())
  /**
   * Null means no error is shown.
   */
  private val privateKeyErrorState = MutableStateFlow<String?>(null)

  /**
   * Rebuilt whenever either the key text or its error changes; until then it starts with an empty
   * field and no error.
   */
  val state =
          combine(privateKeyState, privateKeyErrorState) { privateKey, privateKeyError ->
                    LogInPrivateKeyState(
                            address = address,
                            privateKey = privateKey,
                            privateKeyError = privateKeyError
                    )
                  }
                  .stateIn(
                          this.viewModelScope,
                          SharingStarted.Eagerly,
                          LogInPrivateKeyState(address = address, privateKey = TextFieldValue())
                  )

  /**
   * Editing clears the error. Submitting (the first commit's body in the pending bag
   * ScreenActionHandler, SubmitKey): an empty field asks to fill it; a key of another account is
   * the wrong key; a key of this account opens the new-password step for this wallet file with the
   * key as typed (the forgotten password is replaced, the old file deleted); else the key is invalid.
   */
  fun onEvent(event: LogInPrivateKeyItem) {
    when (event) {
      is ChangePrivateKey -> {
        privateKeyState.value = event.privateKet
        privateKeyErrorState.value = null
      }
      SubmitPrivateKey -> {
        val typed = privateKeyState.value.text
        if (typed.isBlank()) {
          privateKeyErrorState.value = context.getString(R.string.fill_the_field)
          return
        }
        val key = typed.removePrefix("0x")
        if (WalletUtils.isValidPrivateKey(typed) && runCatching { key.toBigInteger(16) }.isSuccess) {
          if ("0x" + Keys.getAddress(ECKeyPair.create(key.toBigInteger(16)).publicKey) != address) {
            privateKeyErrorState.value = context.getString(R.string.wrong_private_key)
            return
          }
          navigationProvider().navigate(AuthDestinations.EnterPassword(fileName, typed))
          return
        }
        privateKeyErrorState.value = context.getString(R.string.invalid_private_key)
      }
    }
  }
}

/** The log-in-by-key screen's submit. */
data object SubmitPrivateKey : LogInPrivateKeyItem

