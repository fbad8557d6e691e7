package app.session

import kotlinx.coroutines.CoroutineDispatcher as v_2
import app.content.AccountInfo
import app.content.UnknownError.UnknownError
import app.core2.GlobalsHolder
import app.shared2.SecureStorage
import app.transfer2.Web3Service
import logging.logDebug
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import app.network.oracle.OracleClient
import kotlinx.coroutines.withTimeoutOrNull
import toast.ErrorToastPresenter
import java.util.concurrent.atomic.AtomicBoolean

class SessionRepositoryImpl(
  appPreference: SecureStorage,
  web3Service: Web3Service,
  wifiUtils: v_2?,
  toastService: ErrorToastPresenter,
  networkManager: GlobalsHolder,
) : AccountService {
  private val preferences = appPreference
  val addressState = MutableStateFlow<String?>(null)
  val walletNameState = MutableStateFlow<String?>(null)
  val fsVersionState = MutableStateFlow(0L)
  val loadingState = MutableStateFlow(false)
  private val initStarted = AtomicBoolean(false)
  private val requestStarted = AtomicBoolean(false)

  override val credentials: AccountInfo
    get() {
      // Falls back to the stored string and writes the result back, even null; a missing address
      // or private key throws UnknownError.
      val address = preferences.address ?: preferences.preferences.getString("address", null)
      preferences.address = address
      if (address == null) throw UnknownError
      val privateKey = preferences.getPrivateKeyBytes() ?: throw UnknownError
      return AccountInfo(address, privateKey)
    }

  /**
   * Never null: a missing stored value reads as 0.
   */
  val fsVersion: Long? get() = preferences.fsVersion ?: preferences.preferences.getLong("fsVersionKey", 0L)

  override fun hasShowedOnBoarding(screenName: String) = loadShowedOnBoardings().contains(screenName)

  fun setFsVersion(version: Long) {
    preferences.fsVersion = version
    // commit() writes synchronously, unlike the apply() used for on-boarding screens.
    preferences.preferences.edit().putLong("fsVersionKey", version).commit()
  }

  override fun addShowedOnBoarding(screenName: String) {
    // A screen already listed is appended again; names must not contain ';', the stored separator.
    val list = ArrayList<String>()
    list.addAll(loadShowedOnBoardings())
    list.add(screenName)
    preferences.showedOnBoardings = list
    preferences.preferences.edit().putString("SHOWED_ON_BOARDINGS", list.joinToString(";")).apply()
  }

  override fun startSync() {
    // getAndSet lets only the first call launch the sync, even when calls race.
    if (initStarted.getAndSet(true)) return
    CoroutineScope(Dispatchers.IO).launch {
      // A failed update is logged and not rethrown; the started flag is reset on every exit, so a
      // later call can start again.
      try {
        requestWithRetry { updateBalanceTby() }
      } catch (exception: Throwable) {
        logDebug(exception.stackTraceToString(), "updateBalanceTBY")
      } finally {
        initStarted.set(false)
      }
    }
  }

  /** The account's storage balance in TBY, the seconds it still lasts, and whether its first upload is due. */
  @JvmField val balanceState = MutableStateFlow<Double?>(null)
  val secondsRemainingState = MutableStateFlow<Long?>(null)
  val needsFirstUploadState = MutableStateFlow(false)

  // Reads the account's payment balance from the oracle; no answer within 30 s fails as a timeout.
  private suspend fun updateBalanceTby() {
    withTimeoutOrNull(30000L) {
      val response = OracleClient.api.getPaymentBalance(credentials.address)!!.body()!!
      // Divided as Double, so 2_500_000 / 1_000_000 gives 2.5.
      balanceState.emit(response.tbyBalance.toDouble() / response.tbyDivider)
      secondsRemainingState.emit(response.secondsRemaining)
      needsFirstUploadState.emit(response.needsFirstUpload)
    } ?: throw RuntimeException("updateBalanceTBY", RuntimeException("timeout"))
  }

  // Cached list of shown on-boarding screens, read from the preferences on first use.
  private fun loadShowedOnBoardings(): List<String> {
    val cached = preferences.showedOnBoardings
    if (cached != null) return cached
    val saved = preferences.preferences.getString("SHOWED_ON_BOARDINGS", null) ?: return emptyList()
    // An empty saved string splits into one empty entry, not an empty list.
    val parsed = saved.split(";")
    preferences.showedOnBoardings = parsed
    return parsed
  }

  // Runs the request again after a 3 s pause when the first attempt fails.
  suspend fun <T> requestWithRetry(block: suspend () -> T): T {
    try {
      return block()
    } catch (ex: CancellationException) {
      throw ex
    } catch (ex: Throwable) {
      logDebug(ex.stackTraceToString(), "reRequestWithTimeOut")
    }
    delay(3000L)
    // A second failure propagates to the caller.
    return block()
  }

  /** The wallet password, kept in the encrypted preferences. */
  override val password: String?
    get() = preferences.encryptedPrefs.getString("password", null)

  override fun savePassword(password: String) {
    preferences.encryptedPrefs.edit().putString("password", password).apply()
  }
}
