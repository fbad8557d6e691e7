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
import org.web3j.crypto.Credentials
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
   * Editing clears the error. Submitting a key of this account opens the new-password step with
   * it (the forgotten password is replaced); any other key shows the invalid-key error.
   */
  fun onEvent(event: LogInPrivateKeyItem) {
    when (event) {
      is ChangePrivateKey -> {
        privateKeyState.value = event.privateKet
        privateKeyErrorState.value = null
      }
      SubmitPrivateKey -> {
        val key = privateKeyState.value.text.trim().removePrefix("0x")
        val matches = runCatching { WalletUtils.isValidPrivateKey(key) && Credentials.create(key).address.equals(address, true) }.getOrDefault(false)
        if (matches) {
          navigationProvider().navigate(AuthDestinations.EnterPassword(address, key))
        } else {
          privateKeyErrorState.value = context.getString(R.string.invalid_private_key)
        }
      }
    }
  }
}

/** The log-in-by-key screen's submit. */
data object SubmitPrivateKey : LogInPrivateKeyItem

