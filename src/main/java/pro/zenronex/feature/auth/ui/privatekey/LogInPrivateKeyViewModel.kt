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
}
