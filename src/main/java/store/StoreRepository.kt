/*
 * Loads and holds the account's Store & Earn data as state flows that the screens observe.
 * refresh, or unlocking through updateLockState, launches load on the IO scope. load takes a
 * permit from the shared semaphore, fetches settings and rewards, then progress and referrals with
 * a bearer token, and finally sums the sizes of the account's files. Each result goes into its own
 * MutableStateFlow; data combines two of them, and the alias getters hand out the same flow
 * objects under other names. The remaining methods are pure calculations over loaded values.
 */
package store

import api.ServiceHost
import app.session.AccountService
import app.store.StoreToEarnData
import app.store.StoreToEarnReferral
import app.store.StoreToEarnSettings
import app.store.api.StoreApi
import app.store.api.StoreApiClient
import app.transfer3.FileRepository
import auth.AuthService
import dr.RemoteConfig
import kotlin.math.max
import kotlin.math.min
import kotlin.math.pow
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Semaphore
import kotlinx.coroutines.sync.withPermit
import logging.logDebug
import java.util.Locale
import pro.obnedor.feature_store_to_earn.data.retrofit.model.ProgressResponseDto
import pro.obnedor.feature_store_to_earn.data.retrofit.model.ReferralsResponseDto
import pro.obnedor.feature_store_to_earn.data.retrofit.model.RewardResponse
import pro.obnedor.feature_store_to_earn.data.retrofit.model.SettingsResponse
import pro.obnedor.feature_store_to_earn.data.retrofit.model.Stat

/** Gigabytes the account stores on the network: what Store & Earn pays on. */
data class StoredAmount(val value: Double)

/** The account's place in the programme together with the amount it stores. */
data class StoreToEarnState(
    val progress: StoreToEarnData? = null,
    val storedAmount: StoredAmount? = null,
)

/** Bounds and position of the calculator's slider, in gigabytes. */
data class DepositRange(val min: Float, val max: Float, val deposit: Float)

/**
 * The Store & Earn service (the view models name it StoreToEarnService, StoreAndEarnService,
 * StoreToEarnServiceImpl and StoreToEarnRepository too): the account's progress in the programme,
 * the programme's settings, the account's referrals and the rewards paid out so far, loaded from
 * the rewards API (StoreApiClient) with the account's bearer token, plus the amount of files the
 * account stores. Nothing loads while the app is locked; one load runs at a time ([permits]).
 */
class StoreRepository(
    private val accountService: AccountService,
    private val fileRepository: FileRepository,
    private val permits: Semaphore,
) {
    /**
     * A getter, so every call reads StoreApiClient.storeApi again instead of keeping the client
     * seen at construction.
     */
    private val api: StoreApi get() = StoreApiClient.storeApi
    private val authService = AuthService(accountService, ServiceHost.config)

    // A failed load is logged and leaves the last values in place.
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO + CoroutineExceptionHandler { _, e ->
        logDebug(e.message ?: e.stackTraceToString(), "StoreRepository")
    })

    /** True while the app is locked (until the storage screens open). */
    val lockState = MutableStateFlow(true)

    /**
     * Null means nothing is loaded yet: a non-forced load treats a set value as already loaded, so
     * after clear the next non-forced load fetches again.
     */
    val progress = MutableStateFlow<StoreToEarnData?>(null)
    val settings = MutableStateFlow(StoreToEarnSettings())
    val referralList = MutableStateFlow<List<StoreToEarnReferral>>(emptyList())
    /** The totals of the account's referrals (count, rewards, claimed). */
    val referralStat = MutableStateFlow<Stat?>(null)
    /** What the programme has paid out so far and its rate per second. */
    val rewards = MutableStateFlow<RewardResponse?>(null)
    val storedAmount = MutableStateFlow<StoredAmount?>(null)

    /**
     * Eagerly starts collecting in scope when the repository is built, so value stays current
     * without subscribers; it begins as an empty StoreToEarnState and updates when either source
     * changes.
     */
    val data: StateFlow<StoreToEarnState> =
        combine(progress, storedAmount, ::StoreToEarnState).stateIn(scope, SharingStarted.Eagerly, StoreToEarnState())

    // The same flows under the names the screens read them by.
    val points: StateFlow<Stat?> get() = referralStat
    /**
     * referrals and referralStatus both return progress itself, and tasks and claimStatus return
     * referralList, so a write to one flow shows under every alias.
     */
    val referrals: StateFlow<StoreToEarnData?> get() = progress
    val referralStatus: StateFlow<StoreToEarnData?> get() = progress
    val tasks: StateFlow<List<StoreToEarnReferral>> get() = referralList
    val claimStatus: StateFlow<List<StoreToEarnReferral>> get() = referralList
    val claims: StateFlow<StoreToEarnSettings> get() = settings
    val walletState: StateFlow<RewardResponse?> get() = rewards

    /** Whether the remote toggles let the Store & Earn tab show. */
    fun isStoreAnEarnEnabled(): Flow<Boolean> = RemoteConfig.storeAndEarnEnabled

    /** Unlocking loads what is not loaded yet. */
    fun updateLockState(locked: Boolean) {
        lockState.value = locked
        // Unlocking only fills what is missing; a forced reload needs refresh(true).
        if (!locked) refresh(false)
    }

    /** Loads in the background; without [force] only when nothing is loaded yet. */
    fun refresh(force: Boolean) {
        // A refresh while locked is dropped, not queued; nothing loads until a later call.
        if (lockState.value) return
        scope.launch { load(force) }
    }

    /**
     * The permit is held for the whole load, and the progress check runs inside it, so a
     * non-forced load queued behind another finds progress set and returns without fetching twice.
     * Called directly, failures reach the caller; launched by refresh, they reach the scope's
     * handler.
     */
    suspend fun load(force: Boolean) = permits.withPermit {
        if (!force && progress.value != null) return@withPermit
        val address = accountService.credentials.address
        // Values are written as they arrive, so a failure part way, from the network or a failed
        // cast, leaves the earlier flows updated and the later ones unchanged.
        settings.value = (api.getSettings() as SettingsResponse).mapToSettings()
        rewards.value = api.getRewards() as RewardResponse
        // The token is passed only to the two account calls below; settings and rewards are
        // fetched without it.
        val token = authService.getAuthHeader()
        progress.value = (api.getProgress(token, address) as ProgressResponseDto).mapToStoreToEarnData()
        val referralsResponse = api.getReferrals(token, address) as ReferralsResponseDto
        referralList.value = referralsResponse.mapToListReferral()
        referralStat.value = referralsResponse.stat
        // Bytes summed over all files, in units of 1024^3: 1,610,612,736 bytes gives 1.5, and no
        // files gives 0.0.
        storedAmount.value = StoredAmount(fileRepository.getAllFiles().sumOf { it.sizeFile } / GIGABYTE)
    }

    /** The programme's paid-out rewards in DE (the API counts in 18-decimal units). */
    fun getDistributedAmount(rewards: RewardResponse?): Double = (rewards?.distributed_reward ?: 0.0) / 1e18

    /** The TBY the account may claim now. */
    fun getPendingAmount(progress: StoreToEarnData?): Double = progress?.availableToClaim?.tby ?: 0.0

    /**
     * The calculator's slider for [depositAmount] gigabytes that grow by [rate] percent a month:
     * from 0 to what a year of growth reaches (at least 100), positioned at the deposit.
     */
    fun getPercent(depositAmount: Double, rate: Double): DepositRange {
        // Example: deposit 100 at rate 5 gives 100 × 1.05^12 ≈ 179.6, so the slider runs from 0 to
        // 179.6; deposit 10 reaches only about 18, so the maximum stays 100.
        val yearEnd = depositAmount * (1 + rate / 100).pow(12)
        return DepositRange(0f, max(100.0, yearEnd).toFloat(), depositAmount.toFloat())
    }

    /**
     * How many times a deposit grows in a year at [rate] percent a month, capped by how far the
     * programme lets the reward rate rise (maxApy / baseApy); 1 for an empty deposit.
     */
    fun getMaxFactor(depositAmount: Double, rate: Double): Double {
        if (depositAmount <= 0.0) return 1.0
        val current = settings.value
        // Example: rate 5 gives 1.05^12 ≈ 1.796; with maxApy 20 and baseApy 10 the cap is 2, so
        // 1.796 is returned. A zero baseApy with a positive maxApy makes the cap infinite, leaving
        // the growth factor.
        return min((1 + rate / 100).pow(12), current.maxApy.toDouble() / current.baseApy)
    }

    /**
     * The country the web pages of [type] ("claim", "task") are shown for. The rewards API names
     * none, so the device's region stands for both.
     */
    suspend fun getCountry(type: String): String? = Locale.getDefault().country.ifEmpty { null }

    /** Forgets the account's data (logout). */
    fun clear() {
        // settings, rewards and lockState are not reset.
        progress.value = null
        referralList.value = emptyList()
        referralStat.value = null
        storedAmount.value = null
    }

    private companion object {
        /**
         * 1024 × 1024 × 1024 = 1,073,741,824 bytes.
         */
        const val GIGABYTE = 1024.0 * 1024 * 1024
    }
}
