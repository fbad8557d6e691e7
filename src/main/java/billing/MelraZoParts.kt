/*
 * The views that MelraZoService hands out over its parts. Each one pairs flows that screens
 * collect with refresh calls or suspend actions that change what those flows hold. Several flows
 * are nullable, so a collector has to treat null as not loaded yet rather than as an empty list.
 * CheckerSession groups unrelated task lists, the grow-programme clients and the share campaign
 * behind one refresh, so one call reloads them all.
 */
package billing

import app.coroutines3.StreakStatusData
import app.melrazo.MelraZoData
import app.rewards2.Client
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.StateFlow
import pro.obnedor.checker_node.ui.tasks.everywhere.WeeklyTaskData
import pro.obnedor.checker_node.ui.tasks.learnearn.LearnTaskData
import pro.obnedor.checker_node.ui.tasks.legendary.EpicTaskData

/** The node's profile as last loaded. */
interface ProfileSource {
    val profile: StateFlow<MelraZoData?>

    /** Loads the profile again in the background. */
    fun refresh()
}

/**
 * Each task is identified by its name and link together, so a caller must keep both from the task
 * it shows and pass them to watchTask or claimTask.
 */
interface LearnRepository {
    /** Null until loaded. */
    val tasks: StateFlow<List<LearnTaskData>?>
    val isRefreshing: StateFlow<Boolean>

    fun refresh()

    /** Marks the task's video as watched. */
    suspend fun watchTask(name: String, link: String)

    /** Claims the task's reward. */
    suspend fun claimTask(name: String, link: String)
}

interface CheckerSession {
    /** Legendary tasks; null until loaded. */
    val epicTasks: StateFlow<List<EpicTaskData>?>
    /** Ids of completed legendary tasks. */
    val completedEpicTasks: StateFlow<List<Long>?>
    /** Special ("watchers everywhere") tasks. */
    val specialTasks: StateFlow<List<EpicTaskData>>
    /**
     * Nullable and a single object rather than a list, unlike specialTasks, so readers must handle
     * the absent case.
     */
    val weeklyTasks: StateFlow<WeeklyTaskData?>
    /** Context the task calls run on. */
    val ioContext: CoroutineContext

    /**
     * startTask and claimTask take the same amount, name and id, which a caller reads from the
     * legendary or special task it shows.
     */
    suspend fun startTask(amount: Long, name: String, id: Long)

    suspend fun claimTask(amount: Long, name: String, id: Long)

    /** Grow-programme clients with their tasks. */
    val clients: StateFlow<List<Client>>
    val isLoading: StateFlow<Boolean>
    /** Starts, then checks, a grow-programme client's task; the answered client replaces its entry. */
    suspend fun startClientTask(clientId: Long, taskId: Long)

    /**
     * The check step on its own, for a client task that was started earlier.
     */
    suspend fun checkClientTask(clientId: Long, taskId: Long)

    fun refresh()

    /** Non-null once the share campaign's session has started. */
    val sessionStatus: StateFlow<Any?>
    /**
     * Typed Any?, like sessionStatus, so readers cast to whatever type the implementation stores.
     */
    val nodeState: StateFlow<Any?>

    /** Starts the share campaign's session. */
    fun processSession()
}

interface StreakSource {
    /**
     * A plain Flow rather than a StateFlow, so it offers no current value to read synchronously,
     * and callers must collect it.
     */
    val streakCount: Flow<StreakStatusData>
}

interface SocialSession {
    /** The plain (social) tasks with the rest of the task status; null until loaded. */
    val tasksDataFlow: StateFlow<pro.obnedor.checker_node.data.retrofit.model.TaskStatus?>

    /** The Telegram-bot task is offered and not done yet. */
    val showTelegramBotButton: StateFlow<Boolean>
}
