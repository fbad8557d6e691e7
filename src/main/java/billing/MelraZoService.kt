/*
 * The single entry point to the checker-node features. It mixes suspend actions that call the
 * server (load, check, upgrade, claim, notifications) with the sources and stores that those
 * actions fill and screens collect. An action's result is not returned except by loadShareTask, so
 * screens read outcomes from the flows. Background failures do not reach the caller of a refresh,
 * so a screen that wants to report them collects errors alongside the data flows.
 */
package billing

import app.coroutines3.StreakStatusLoader
import app.coroutines3.StreakStatusData
import app.melrazo.NodeLevel
import app.melrazo.WatcherEnergy
import app.melrazo.WatcherNode
import app.stats.MyStatsData
import kotlinx.coroutines.flow.SharedFlow
import pro.obnedor.checker_node.ui.tasks.elements.share.ShareTaskData

/**
 * The checker-node (watcher) service the screens, the DI component and the periodic worker talk
 * to. The app's implementation is app.account.AppServices.
 */
interface MelraZoService {
    /** Loads the node, its stats and its tasks when the tab opens. */
    suspend fun loadData()

    /** Runs one node check; [isJWTCheckNeeded] refreshes the sign-in token first. */
    suspend fun runCheck(isJWTCheckNeeded: Boolean)

    /** Failures of background loads, for the screens to show. */
    val errors: SharedFlow<Throwable>

    /** The node's profile (status, referrals, badges). */
    val profileService: ProfileSource

    /** Learn & Earn tasks. */
    val learnRepository: LearnRepository

    /** Task lists of the node: epic, special and weekly tasks, the share campaign and clients. */
    val session: CheckerSession

    /** Social tasks and the Telegram-bot offer. */
    val melraZoSession: SocialSession

    /** The daily streak. */
    val streakService: StreakSource

    /** Loads the streak again. */
    val storageService: StreakStatusLoader

    /** Schedules the periodic background check of the node (the storage screens call it). */
    fun watchChecker()

    /**
     * Suspends until done. Like loadKeys, it returns nothing, so what it loaded is read from the
     * flows afterwards.
     */
    suspend fun loadStages()

    suspend fun loadKeys()

    /** Buys the next node stage. */
    suspend fun upgradeStage(stage: NodeLevel)

    /**
     * Returns nothing, unlike loadShareTask; callers read the refreshed lists from the session's
     * flows or tasksStore.
     */
    suspend fun refreshTasks()

    /** Loads the task lists and gives the share campaign's task; null when none is offered. */
    suspend fun loadShareTask(): ShareTaskData?

    suspend fun refreshEpicTasks()

    /** Loads the tasks of one grow-programme client. */
    suspend fun loadClientTasks(clientId: Long)

    /**
     * syncNotifications, markNotificationsSeen and markNotificationsRead are separate suspend
     * calls, so a caller chooses which to run and in what order.
     */
    suspend fun syncNotifications()

    suspend fun markNotificationsSeen()

    suspend fun markNotificationsRead()

    /** The node's status and the node as the watcher screen reads it. */
    val nodeStore: NodeStore

    /** The node's statistics. */
    val statsStore: WatcherStore<MyStatsData>

    /** The daily streak (check-in) status. */
    val statusStore: WatcherStore<StreakStatusData>

    /** The node's task lists. */
    val tasksStore: WatcherStore<*>

    /** Launches the node: runs a node check; [onboarding] tells the scan onboarding is on screen. */
    suspend fun toggleNode(node: WatcherNode, onboarding: Boolean)

    /** Charges the node's battery with one of its charges. */
    suspend fun chargeNode(node: WatcherNode, energy: WatcherEnergy)

    /** Runs the node check again on a fresh sign-in. */
    suspend fun restartNode(node: WatcherNode)

    /** Claims the node's reward of type [id]. */
    suspend fun claimReward(id: String)

    /** Drops the account's loaded node data and its sign-in token (logout). */
    fun clear()
}
