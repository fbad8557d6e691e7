/*
 * Wires one account's backend loaders behind the ServiceProvider interface. The init block builds
 * a single AuthService from the account service and ServiceHost.config, and hands that one
 * instance to every loader. Node calls (check, stages, keys, upgrade, charge, reward) each read
 * the account address at call time and run the API call through profileService.execute with a
 * token. They then write the converted result into shared state flows, which the lazy stores and
 * StageRepository are built on. Errors from four loaders are merged into one stream, and clear
 * resets loaders and token fields on logout.
 */
package app.account

import app.session.AccountService
import app.content.TextError
import app.melrazo.WatcherEnergy
import app.melrazo.WatcherNode
import billing.NodeStore
import billing.WatcherStore
import app.stats.StatsService
import app.melrazo.ApiCallHelper
import app.melrazo.KeySource
import app.melrazo.KeysData
import app.melrazo.NodeLevel
import app.ui.common.ComposeHelpers
import billing.BrivaTiaStore
import app.wallet.WalletRepository
import billing.CheckerSession
import billing.PlayBilling
import billing.CheckerTasks
import billing.TaskLists
import billing.StageRepository
import billing.LearnRepository
import billing.SocialSession
import billing.StreakSource
import hk.TaskApiHolder
import java.util.Locale
import java.time.Duration
import java.util.concurrent.TimeUnit
import androidx.work.BackoffPolicy
import androidx.work.ExistingPeriodicWorkPolicy
import androidx.work.PeriodicWorkRequest
import androidx.work.WorkManager
import logging.logDebug
import pro.obnedor.checker_node.workmanager.MelraZoPeriodicWorker
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.merge
import kotlinx.coroutines.flow.shareIn
import pro.obnedor.checker_node.data.retrofit.model.KeysSummaryResponse
import pro.obnedor.checker_node.data.retrofit.model.MelraZoStatusResponse
import kotlinx.coroutines.CoroutineDispatcher as v_2
import alerts.AlertService
import android.content.Context
import api.ServiceHost
import auth.AuthService
import callbacks.ServiceCallback
import device.DeviceService
import events.EventService
import app.beta.BetaRepository
import app.notifications.NotificationsViewModel as NotificationsViewModel2
import profile.ProfileService
import billing.MelraZoService as ServiceProvider
import session.SessionService
import app.coroutines3.StreakStatusLoader as StorageService
import user.UserService

class AppServices(
    val context: Context,
    dispatchers: v_2,
    val accountService: AccountService
) : ServiceProvider {
    override val profileService: ProfileService
    val deviceService: DeviceService
    val flowService: SessionService
    val eventService: EventService
    val userService: UserService
    /**
     * A second UserService over the same account, built with 1 where userService gets 0.
     */
    val authService2: UserService
    val alertService: AlertService
    val syncService: NotificationsViewModel2
    /**
     * A second ProfileService, built with 1 where profileService gets 0; only profileService
     * serves the node calls below.
     */
    val cacheService: ProfileService
    val networkService: BetaRepository
    override val storageService: StorageService
    val sessionService: SessionService

    /** The node's task lists; they also serve as the learn repository and the task session. */
    val tasks: CheckerTasks

    /** The task hub's lists. */
    val tasksRepository: TaskLists by lazy { TaskLists(tasks) }

    /** The watcher wallet. */
    val walletRepository: WalletRepository

    /** The node's statistics. */
    val statsService: StatsService

    /** The web banner offered to the account. */
    val brivaTiaStore: BrivaTiaStore

    init {
        // The listener is registered before the shared client is built.
        ServiceHost.listener = ServiceCallback(this, 15)
        // Every loader below receives this same AuthService object rather than building its own.
        val authService = AuthService(accountService, ServiceHost.config)
        profileService = ProfileService(accountService, authService, dispatchers, context, 0)
        deviceService = DeviceService(accountService, authService, dispatchers, context)
        flowService = SessionService(accountService, authService, dispatchers, context, 1)
        eventService = EventService(accountService, authService, dispatchers, context)
        userService = UserService(accountService, authService, dispatchers, 0)
        authService2 = UserService(accountService, authService, dispatchers, 1)
        alertService = AlertService(accountService, authService, dispatchers)
        syncService = NotificationsViewModel2(accountService, authService, dispatchers, context)
        cacheService = ProfileService(accountService, authService, dispatchers, context, 1)
        networkService = BetaRepository(accountService, authService, dispatchers, context)
        storageService = StorageService(accountService, authService, dispatchers, context)
        sessionService = SessionService(accountService, authService, dispatchers, context, 0)
        tasks = CheckerTasks(accountService, authService, context)
        brivaTiaStore = BrivaTiaStore(accountService, authService)
        walletRepository = WalletRepository(accountService, authService, dispatchers, context)
        statsService = StatsService(accountService, authService, context)
        // UserService takes no context in its constructor, so both instances receive it here.
        userService.context = context
        authService2.context = context
    }

    /**
     * SupervisorJob keeps one failed child, such as a store's job, from cancelling the shared
     * errors stream.
     */
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)

    /**
     * Read on every request, so a locale change applies to the next call.
     */
    private fun language() = Locale.getDefault().language

    /**
     * learnRepository, session, melraZoSession and refresher all return the same tasks object, so
     * one load updates every view of it.
     */
    override val learnRepository: LearnRepository get() = tasks

    override val session: CheckerSession get() = tasks

    override val melraZoSession: SocialSession get() = tasks

    /** Reloads the task lists. */
    val refresher: CheckerTasks get() = tasks

    /**
     * Kotlin runs initializers in textual order, so this and errors below can read storageService
     * and scope; moving them above init or scope would read fields not yet assigned.
     */
    override val streakService: StreakSource = object : StreakSource {
        // Null states are skipped, so collectors only receive non-null streak values.
        override val streakCount = storageService.state.filterNotNull()
    }

    /**
     * Eager sharing starts collecting the four sources at construction; with no replay, a
     * subscriber only gets errors emitted after it subscribes.
     */
    override val errors: SharedFlow<Throwable> =
        merge(profileService.errors, tasks.errors, storageService.errors, syncService.errors)
            .shareIn(scope, SharingStarted.Eagerly)

    /** The battery shop's store connection. */
    val billing = PlayBilling()

    /** Node stages, as the store lists them, and the keys they need. */
    val stages = MutableStateFlow<List<NodeLevel>?>(null)
    /**
     * Null until loadStages or loadKeys runs; loadKeys falls back to requiresKey true while it is
     * null.
     */
    val keysData = MutableStateFlow<KeysData?>(null)

    /** The store's view of the node, its stages and keys. */
    val repository = StageRepository(profileService, stages, keysData)

    /**
     * Loads run one after another; if an earlier loadNow throws, the later ones and the banner
     * don't run, while a banner failure alone is swallowed.
     */
    override suspend fun loadData() {
        profileService.loadNow()
        tasks.loadNow()
        storageService.loadNow()
        try {
            brivaTiaStore.load()
        } catch (e: Throwable) {
            // The banner is optional; the tab loads without it.
        }
    }

    /**
     * With isJWTCheckNeeded true the token is fetched with force before the check; otherwise the
     * current header is used as is.
     */
    override suspend fun runCheck(isJWTCheckNeeded: Boolean) {
        // A fresh sign-in first, so a background check never runs on an expired token.
        if (isJWTCheckNeeded) profileService.authService.getAuthHeader(force = true)
        val address = accountService.credentials.address
        val response = profileService.execute { jwt -> TaskApiHolder.api.check(jwt, address, language()) }
        val check = ApiCallHelper.call({ response }, context)
        // The check's user status, referral status and badges replace profileService.state, which
        // the node store and stage repository are built on.
        profileService.state.value = ComposeHelpers.toMelraZoStatus(MelraZoStatusResponse(check.user_status, check.ref_status, check.badges))
    }

    /**
     * Enqueues the node check every 24 hours, first after 6, retried after a minute (growing);
     * an already scheduled check keeps its schedule.
     */
    override fun watchChecker() {
        val request = PeriodicWorkRequest.Builder(MelraZoPeriodicWorker::class.java, Duration.ofHours(24))
            .addTag("MelraZoWorker TAG")
            .setBackoffCriteria(BackoffPolicy.EXPONENTIAL, 1, TimeUnit.MINUTES)
            .setConstraints(MelraZoPeriodicWorker.constraints)
            .setInitialDelay(Duration.ofHours(6))
            .build()
        // The unique name means repeated calls never queue a second worker; UPDATE puts this
        // request's settings onto the one already enqueued.
        WorkManager.getInstance(context).enqueueUniquePeriodicWork("MelraZoWorker name", ExistingPeriodicWorkPolicy.UPDATE, request)
        logDebug("ENQUEUE", "Checker Node worker")
    }

    override suspend fun loadStages() {
        val address = accountService.credentials.address
        val response = profileService.execute { jwt -> TaskApiHolder.api.levelsV4(jwt, address, language()) }
        val levels = ApiCallHelper.call({ response }, context)
        // Stages are sorted ascending by level before mapping, so levels 3, 1, 2 from the server
        // become 1, 2, 3.
        stages.value = levels.levels.sortedBy { it.level }.map {
            NodeLevel(it.level, it.checkLimit, it.price, it.referral.count, it.referral.level, it.allowed, it.keysRequired)
        }
        // The key summary sent with the levels replaces keysData together with its requiresKey
        // flag.
        keysData.value = keys(levels.requiresKey, levels.keys)
    }

    override suspend fun loadKeys() {
        val address = accountService.credentials.address
        val response = profileService.execute { jwt -> TaskApiHolder.api.keysSummary(jwt, address, language()) }
        // The key summary carries no requiresKey, so the last value from loadStages is kept, or
        // true if nothing is loaded yet; after stages reported false, a key refresh keeps false.
        keysData.value = keys(keysData.value?.requiresKey ?: true, ApiCallHelper.call({ response }, context))
    }

    /**
     * A null sources list becomes an empty list, so KeysData always holds a list.
     */
    private fun keys(requiresKey: Boolean, keys: KeysSummaryResponse) = KeysData(
        requiresKey,
        keys.totalKeysEarned,
        keys.keysAvailable,
        keys.keysSources.orEmpty().map {
            KeySource(it.sourceId, it.label, it.description, it.earnedCount, it.limit, it.isAvailable, it.progressCurrent, it.progressTotal, it.ctaAction)
        },
    )

    /**
     * The upgraded status is stored before the key summary is reloaded, so if that reload throws,
     * the new status is already in place.
     */
    override suspend fun upgradeStage(stage: NodeLevel) {
        val address = accountService.credentials.address
        val response = profileService.execute { jwt -> TaskApiHolder.api.upgradeLevel(jwt, address, stage.level, language()) }
        profileService.state.value = ComposeHelpers.toMelraZoStatus(ApiCallHelper.call({ response }, context))
        loadKeys()
    }

    /**
     * refreshTasks and refreshEpicTasks both reload the whole task list.
     */
    override suspend fun refreshTasks() = tasks.loadNow()

    override suspend fun refreshEpicTasks() = tasks.loadNow()

    override suspend fun loadShareTask() = tasks.loadShareTask()

    override suspend fun loadClientTasks(clientId: Long) = tasks.loadClients()

    /**
     * Notification calls all go through syncService: sync loads, seen clears the announcement
     * badge, read clears the activity badge.
     */
    override suspend fun syncNotifications() = syncService.loadNow()

    override suspend fun markNotificationsSeen() = syncService.clearAnnouncementBadge()

    override suspend fun markNotificationsRead() = syncService.clearActivityBadge()

    /**
     * Stores are built on first access; nodeStore runs on this class's supervisor scope.
     */
    override val nodeStore by lazy { NodeStore(profileService, scope) }

    override val statsStore by lazy { WatcherStore(statsService) }

    override val statusStore by lazy { WatcherStore(storageService) }

    override val tasksStore by lazy { WatcherStore(tasks) }

    /**
     * Toggling runs a check without forcing a new token, while restartNode below forces one.
     */
    override suspend fun toggleNode(node: WatcherNode, onboarding: Boolean) = runCheck(isJWTCheckNeeded = false)

    override suspend fun chargeNode(node: WatcherNode, energy: WatcherEnergy) {
        val address = accountService.credentials.address
        // The charge endpoint's one type the app sends.
        val response = profileService.execute { jwt -> TaskApiHolder.api.christmasCharger(jwt, address, language(), "christmas_charger") }
        profileService.state.value = ComposeHelpers.toMelraZoStatus(ApiCallHelper.call({ response }, context))
    }

    override suspend fun restartNode(node: WatcherNode) = runCheck(isJWTCheckNeeded = true)

    override suspend fun claimReward(id: String) {
        val address = accountService.credentials.address
        val response = profileService.execute { jwt -> TaskApiHolder.api.referral(jwt, address, id) }
        // The claim answers with an empty body; a non-empty error is shown with its newlines
        // flattened.
        if (response.error != "") throw TextError(response.error.replace("\n", " "))
        // Runs only after the error check passes, so a failed claim throws TextError without
        // reloading the profile.
        profileService.loadNow()
    }

    /** Logout: every loader forgets the account's data, and the shared token is dropped. */
    override fun clear() {
        // Only these nine loaders are cleared; the other services, the banner store and the stage
        // and key flows keep their values.
        listOf(profileService, cacheService, userService, authService2, syncService, storageService, tasks, walletRepository, statsService)
            .forEach { it.clear() }
        profileService.authService.token = null
        profileService.authService.address = null
        profileService.authService.tokenTime = 0
    }
}
