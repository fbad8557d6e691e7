/*
 * Loads four beta datasets (user status, tasks, achievements and shop) through accountService and
 * publishes each as a data StateFlow paired with loading and error StateFlows. Each startLoading
 * method launches its suspend loader on a private SupervisorJob scope, uses the loading flag to
 * keep a second load from starting, and records the outcome in the error flow. Every request
 * passes through retryRequest, which supplies the auth header, and its result then goes to
 * ApiCallHelper.call. buyShopItem and claimTask change server state, patch the local flows, append
 * achievement popups to notifications and start a status reload. Events are sent in the background
 * and any failure is discarded.
 */
package app.beta

import android.content.Context
import app.api.RetryableException
import app.events2.Event2
import app.melrazo.ApiCallHelper
import app.session.AccountService
import kotlinx.coroutines.CoroutineDispatcher as DispatcherProvider
import app.util3.logDebug
import auth.AuthService
import app.beta.BetaMappers as c3_2
import app.beta.BetaMappers as i3_2
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.getAndUpdate
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import pro.obnedor.checker_node.data.retrofit.beta.BetaAchievementsResponse
import pro.obnedor.checker_node.data.retrofit.beta.BetaShopResponse
import pro.obnedor.checker_node.data.retrofit.beta.BetaTasksResponse
import pro.obnedor.checker_node.data.retrofit.beta.BetaUserStatusResponse
import pro.obnedor.checker_node.data.retrofit.beta.ShopBuyResponse

/**
 * accountService issues the requests, authService supplies auth headers and context is handed to
 * ApiCallHelper on every call; dispatcherProvider is accepted but not stored.
 */
class BetaRepository(
    private val accountService: AccountService,
    private val authService: AuthService,
    @Suppress("unused") dispatcherProvider: DispatcherProvider,
    private val context: Context
) {

    var callback: () -> Unit = {}

    // Coroutine scope
    private val scope = CoroutineScope(SupervisorJob())

    /**
     * Each dataset has three flows: data that stays null until the first successful load, a
     * loading flag, and the last error. The mutable flows are public, so other code can write them
     * directly as well as reading the asStateFlow views.
     */
    val userStatusState = MutableStateFlow<BetaUserStatusData?>(null)
    val userStatus = userStatusState.asStateFlow()

    val statusLoadingState = MutableStateFlow(false)
    val statusLoading = statusLoadingState.asStateFlow()

    val statusErrorState = MutableStateFlow<Throwable?>(null)
    val statusError = statusErrorState.asStateFlow()

    val tasksState = MutableStateFlow<BetaTasksData?>(null)
    val tasks = tasksState.asStateFlow()

    val tasksLoadingState = MutableStateFlow(false)
    val tasksLoading = tasksLoadingState.asStateFlow()

    val tasksErrorState = MutableStateFlow<Throwable?>(null)
    val tasksError = tasksErrorState.asStateFlow()

    val achievementsState = MutableStateFlow<BetaAchievementsData?>(null)
    val achievements = achievementsState.asStateFlow()

    val achievementsLoadingState = MutableStateFlow(false)
    val achievementsLoading = achievementsLoadingState.asStateFlow()

    val achievementsErrorState = MutableStateFlow<Throwable?>(null)
    val achievementsError = achievementsErrorState.asStateFlow()

    val shopState = MutableStateFlow<BetaShopData?>(null)
    val shop = shopState.asStateFlow()

    val shopLoadingState = MutableStateFlow(false)
    val shopLoading = shopLoadingState.asStateFlow()

    val shopErrorState = MutableStateFlow<Throwable?>(null)
    val shopError = shopErrorState.asStateFlow()

    /**
     * Achievement popups waiting to be shown. buyShopItem and claimTask append to it, and
     * removeNotification removes entries by achievement id.
     */
    val notificationsState = MutableStateFlow<List<BetaAchievementPopup>>(emptyList())
    val notifications = notificationsState.asStateFlow()


    /**
     * Handles of the most recently launched load for each dataset.
     */
    private var tasksJob: Job? = null
    private var shopJob: Job? = null
    private var statusJob: Job? = null
    private var achievementsJob: Job? = null

    fun startLoadingAchievements() {
        // Only one load at a time: the flag is set atomically and its previous value decides
        if (achievementsLoadingState.getAndUpdate { true }) {
            return
        }
        // The finally block clears the flag even on failure or cancellation, so a later call can
        // load again. The error is only cleared after a success, so an old error stays visible
        // while a retry runs.
        achievementsJob = scope.launch {
            try {
                loadAchievements()
                achievementsErrorState.value = null
            } catch (t: Throwable) {
                achievementsErrorState.value = t
            } finally {
                achievementsLoadingState.value = false
            }
        }
    }

    suspend fun loadAchievements() {
        // The request runs inside retryRequest; ApiCallHelper.call receives a lambda that returns
        // that already obtained result.
        val call = retryRequest { authHeader -> accountService.getBetaAchievements(authHeader) }
        val response: BetaAchievementsResponse = ApiCallHelper.call({ call }, context)
        // An empty achievements list yields data with an empty list, not null.
        val items = response.achievements.map { c3_2.E(it) }
        achievementsState.value = BetaAchievementsData(
            achievements = items
        )
    }

    fun startLoadingTasks() {
        if (tasksLoadingState.getAndUpdate { true }) {
            return
        }
        tasksJob = scope.launch {
            try {
                loadTasks()
                tasksErrorState.value = null
            } catch (t: Throwable) {
                tasksErrorState.value = t
            } finally {
                tasksLoadingState.value = false
            }
        }
    }

    suspend fun loadTasks() {
        val call = retryRequest { authHeader -> accountService.getBetaTasks(authHeader) }
        val response: BetaTasksResponse = ApiCallHelper.call({ call }, context)
        // L returns a pair. Only its first part is kept here, while claimTask also uses the second
        // part for popups.
        tasksState.value = i3_2.L(response).first
    }

    fun startLoadingShop() {
        if (shopLoadingState.getAndUpdate { true }) {
            return
        }
        shopJob = scope.launch {
            try {
                loadShop()
                shopErrorState.value = null
            } catch (t: Throwable) {
                shopErrorState.value = t
            } finally {
                shopLoadingState.value = false
            }
        }
    }

    suspend fun loadShop() {
        val call = retryRequest { authHeader -> accountService.getBetaShop(authHeader) }
        val response: BetaShopResponse = ApiCallHelper.call({ call }, context)
        // Arguments are positional, so their order must match BetaShopItem's constructor
        // parameters.
        val items = response.items.map {
            BetaShopItem(
                it.code,
                it.lightImageUrl,
                it.darkImageUrl,
                it.price,
                it.title,
                it.description,
                it.tags
            )
        }
        shopState.value = BetaShopData(
            items = items,
            balance = response.balance,
            enabled = response.enabled ?: false
        )
    }

    fun startLoadingStatus() {
        if (statusLoadingState.getAndUpdate { true }) {
            return
        }
        statusJob = scope.launch {
            try {
                loadUserStatus()
                statusErrorState.value = null
            } catch (t: Throwable) {
                statusErrorState.value = t
            } finally {
                statusLoadingState.value = false
            }
        }
    }

    suspend fun loadUserStatus() {
        val call = retryRequest { authHeader -> accountService.getBetaStatus(authHeader) }
        val response: BetaUserStatusResponse = ApiCallHelper.call({ call }, context)
        userStatusState.value = BetaUserStatusData(
            balance = response.balance,
            storageExpertTarget = response.storageExpertTarget,
            totalEarned = response.totalEarned,
            totalTasks = response.totalTasks,
            completedTasks = response.completedTasks,
            shopItemsCount = response.shopItemsCount,
            totalAchievements = response.totalAchievements,
            unlockedAchievements = response.unlockedAchievements,
            currentStage = response.currentStage,
            currentTask = response.currentTask?.let { task ->
                when (task.type) {
                    "pre" -> i3_2.P(task)
                    "daily" -> i3_2.N(task)
                    "permanent" -> i3_2.O(task)
                    else -> null
                }
            },
            discount = response.discount
        )
    }

    /**
     * There is no catch here, so a failed request throws to the caller and leaves the shop,
     * notifications and status untouched.
     */
    suspend fun buyShopItem(itemCode: String): BetaShopBuyResult {
        val call = retryRequest { authHeader -> accountService.buyBetaShopItem(authHeader, itemCode) }
        val response: ShopBuyResponse = ApiCallHelper.call({ call }, context)
        val result = BetaShopBuyResult(
            newBalance = response.newBalance,
            achievements = response.achievements?.map {
                BetaAchievementPopup(
                    achievement = c3_2.E(it),
                    tags = it.tags,
                    buttonText = it.buttonText,
                    buttonRoute = it.buttonRoute,
                    buttonUrl = it.buttonUrl
                )
            }
        )
        
        // If the shop was never loaded it stays null. Otherwise the items and enabled flag are
        // kept and only the balance is replaced with newBalance.
        shopState.value = shopState.value?.let {
            BetaShopData(items = it.items, enabled = it.enabled, balance = response.newBalance)
        }
        // A null achievements list queues nothing. update appends atomically, so appends from buys
        // and claims running at the same time are not lost.
        result.achievements?.let { newAchievements ->
            scope.launch {
                notificationsState.update { it + newAchievements }
            }
        }
        // Refreshes balance and counters; if a status load is already running, this call returns
        // without starting another.
        startLoadingStatus()
        
        return result
    }

    suspend fun claimTask(id: Int): Int {
        // Reward of the claimed task, looked up before the request
        val currentTasks = tasksState.value
        // The lists are searched in the order daily, pre, then permanent. Example: id 7 missing
        // from daily but present in preTasks with rewardSum 50 gives 50. If tasks were never
        // loaded or the id is absent, the method later returns 0.
        val taskPrice = currentTasks?.let { tasksData ->
            tasksData.dailyTasks.find { it.id == id }?.rewardSum
                ?: tasksData.preTasks.find { it.id == id }?.rewardSum
                ?: tasksData.permanentTasks.find { it.id == id }?.rewardSum
        }
        return try {
            val call = retryRequest { authHeader -> accountService.claimBetaTask(authHeader, id) }
            val response: BetaTasksResponse = ApiCallHelper.call({ call }, context)
            val updateResult = i3_2.L(response)
            updateResult.second?.let { newAchievements ->
                scope.launch {
                    notificationsState.update { it + newAchievements }
                }
            }
            
            // The server's task lists after the claim replace the local ones entirely.
            tasksState.value = updateResult.first
            
            startLoadingStatus()
            
            taskPrice ?: 0
        } catch (t: Throwable) {
            // The failure is logged and rethrown, so the caller still sees it; the local state is
            // left as it was before the claim.
            logDebug(t, "BetaService.ClaimTask")
            throw t
        }
    }

    fun removeNotification(achievementId: Long) {
        // Drops every popup with that achievement id. An unknown id leaves the contents unchanged
        // but still assigns a new list.
        notificationsState.value = notificationsState.value.filter { it.achievement.id != achievementId }
    }

    // On failure waits a second and tries once more with a refreshed auth header
    private suspend fun <T> retryRequest(block: suspend (String) -> T): T {
        // The first attempt uses the current header. Only RetryableException leads to a second
        // attempt, any other exception propagates at once, and a failure on the second attempt
        // propagates too, so there are at most two requests.
        return try {
            block(authService.getAuthHeader())
        } catch (e: RetryableException) {
            delay(1000)
            block(authService.getAuthHeader(force = true))
        }
    }

    /** Sends an app event (app.events2.Event: its name and params) to the beta API, as handleEvent does. */
    fun post(event: app.events2.Event) {
        // The getters read the wrapped event on each access. Because of type erasure, the
        // unchecked cast only checks that params is a Map, so non-String values would fail only
        // when read.
        handleEvent(object : Event2() {
            override val name: String get() = event.name
            @Suppress("UNCHECKED_CAST")
            override val params: Map<String, String>? get() = event.params as Map<String, String>?
        })
    }

    fun handleEvent(event: Event2) {
        // A single event is sent as a one-element batch in one request.
        processEvents(listOf(event))
    }

    fun processEvents(events: List<Event2>) {
        // The launch means callers never wait. runCatching swallows every failure, including one
        // after the retry, so no error flow records it.
        scope.launch {
            runCatching {
                val call = retryRequest { authHeader -> accountService.sendBetaEvents(authHeader, events) }
                ApiCallHelper.call({ call }, context)
            }
        }
    }

}
