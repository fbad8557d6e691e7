/*
 * Keeps the account's task status in the inherited state flow and derives every task list from it.
 * load, post and claimDailyTask each run one API call through execute, which hands the lambda a
 * JWT, and store ApiCallHelper.call's result as the new status, so all derived flows update
 * together. Learn, legendary, special and share views are picked out of additionalTasks by payload
 * type. The grow-programme clients live in a separate flow, changed only by loadClients and the
 * client task calls. Starting or claiming a legendary task needs that task in the loaded status.
 */
package billing

import android.content.Context
import app.melrazo.ApiCallHelper
import app.rewards2.Client
import app.rewards2.Platform
import app.rewards2.Reward
import app.rewards2.Task
import app.rewards2.TaskStatus2
import app.rewards2.TaskType
import app.session.AccountService
import auth.AuthService
import hk.TaskApiHolder
import java.util.Locale
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import pro.obnedor.checker_node.data.retrofit.model.AdditionalTaskResponse
import pro.obnedor.checker_node.data.retrofit.model.BodyTaskRequest
import pro.obnedor.checker_node.data.retrofit.model.ClaimDailyTaskRequest
import pro.obnedor.checker_node.data.retrofit.model.EpicTaskPayloadRequest
import pro.obnedor.checker_node.data.retrofit.model.EpicTaskPayloadResponse
import pro.obnedor.checker_node.data.retrofit.model.LearnTaskPayloadRequest
import pro.obnedor.checker_node.data.retrofit.model.LearnTaskPayloadResponse
import pro.obnedor.checker_node.data.retrofit.model.TaskStatus
import pro.obnedor.checker_node.data.retrofit.model.ShareTaskPayloadResponse
import pro.obnedor.checker_node.ui.tasks.elements.share.ShareQuestion
import pro.obnedor.checker_node.ui.tasks.elements.share.ShareTaskData
import pro.obnedor.checker_node.ui.tasks.elements.share.ShareTopic
import pro.obnedor.checker_node.ui.tasks.elements.share.ShareUiStatus
import app.tasks3.Platform as Platform3
import pro.obnedor.checker_node.data.retrofit.partner_task.PartnerResponse
import pro.obnedor.checker_node.data.retrofit.partner_task.PartnerTaskResponse
import pro.obnedor.checker_node.data.retrofit.partner_task.TaskInfoRequestResponse
import app.content.TextError
import pro.obnedor.checker_node.ui.tasks.everywhere.WeeklyTaskData
import pro.obnedor.checker_node.ui.tasks.learnearn.LearnTaskData
import pro.obnedor.checker_node.ui.tasks.learnearn.LearnTaskStatus
import pro.obnedor.checker_node.ui.tasks.legendary.EpicTaskData
import pro.obnedor.checker_node.ui.tasks.legendary.EpicTaskRes
import pro.obnedor.checker_node.ui.tasks.legendary.EpicTasks
import retrofit2.Response

/**
 * The node's task lists from the checker-node API: learn videos, legendary (landmark) and special
 * (featured) tasks. Every start or submit answers with the new lists.
 */
class CheckerTasks(
    val accountService: AccountService,
    authService: AuthService,
    val context: Context,
    val userAgent: () -> String = { "Android" },
) : MelraZoSession<TaskStatus>(authService), LearnRepository, CheckerSession, SocialSession {
    // Read on every request, so a change of credentials applies to the next call.
    private fun address() = accountService.credentials.address

    override suspend fun load() {
        // The device's current language code, for example "en", is sent with every load.
        val response = execute { jwt -> TaskApiHolder.api.tasks(jwt, address(), Locale.getDefault().language) }
        // The lambda hands back the response already fetched; the result replaces the whole
        // status.
        state.value = ApiCallHelper.call({ response }, context)
    }

    // start picks the start endpoint over submit; both send the same address, user agent and body.
    private suspend fun post(start: Boolean, body: BodyTaskRequest) {
        val response: Response<TaskStatus> = execute { jwt ->
            if (start) TaskApiHolder.api.startTask(jwt, address(), userAgent(), body)
            else TaskApiHolder.api.submitTask(jwt, address(), userAgent(), body)
        }
        state.value = ApiCallHelper.call({ response }, context)
    }

    /** Claims the daily task [name] once it is done; the answer's lists replace the loaded ones, as [post]'s do. */
    suspend fun claimDailyTask(name: String) {
        // The request carries only the task name.
        val response = execute { jwt -> TaskApiHolder.api.claimDailyTask(jwt, address(), userAgent(), ClaimDailyTaskRequest(name)) }
        state.value = ApiCallHelper.call({ response }, context)
    }

    // Empty before a load or when the status has no additional tasks, so lookups find nothing
    // instead of failing on null.
    private fun additional(): List<AdditionalTaskResponse> = state.value?.additionalTasks.orEmpty()

    // takeIf keeps null until a status exists: null means nothing is loaded, and an empty list
    // means there are no learn tasks. Eager sharing keeps the value current without collectors.
    override val tasks: StateFlow<List<LearnTaskData>?> =
        state.map { status -> status?.additionalTasks.orEmpty().mapNotNull(::learnTask).takeIf { status != null } }
            .stateIn(scope, SharingStarted.Eagerly, null)

    // Refreshing mirrors the inherited loading flag.
    override val isRefreshing: StateFlow<Boolean> get() = isLoading

    // Watching uses the start endpoint and claiming uses the submit endpoint; both carry the video
    // link.
    override suspend fun watchTask(name: String, link: String) = post(true, BodyTaskRequest(name, LearnTaskPayloadRequest(link)))

    override suspend fun claimTask(name: String, link: String) = post(false, BodyTaskRequest(name, LearnTaskPayloadRequest(link)))

    // Null before the first load; afterwards it holds only legendary tasks that have an entry in
    // EpicTasks.landmarkTasks.
    override val epicTasks: StateFlow<List<EpicTaskData>?> =
        state.map { status -> status?.let { epicTasks(it.additionalTasks.orEmpty(), LEGENDARY) } }
            .stateIn(scope, SharingStarted.Eagerly, null)

    // Uses the same mapping as epicTasks, so a task missing from the table never counts as
    // completed here.
    override val completedEpicTasks: StateFlow<List<Long>?> =
        state.map { status -> status?.let { epicTasks(it.additionalTasks.orEmpty(), LEGENDARY).filter { task -> task.completed }.map { task -> task.id } } }
            .stateIn(scope, SharingStarted.Eagerly, null)

    // Unlike the legendary flow, this is an empty list rather than null while nothing is loaded.
    override val specialTasks: StateFlow<List<EpicTaskData>> =
        state.map { status -> epicTasks(status?.additionalTasks.orEmpty(), SPECIAL) }
            .stateIn(scope, SharingStarted.Eagerly, emptyList())

    override val weeklyTasks: StateFlow<WeeklyTaskData?> = MutableStateFlow(null)

    override val ioContext: CoroutineContext = Dispatchers.IO

    // first throws NoSuchElementException when no loaded task matches both the name and the
    // payload id, e.g. before the first load.
    private fun task(name: String, id: Long) = additional().first { it.name == name && (it.payload as? EpicTaskPayloadResponse)?.id == id }

    override suspend fun startTask(amount: Long, name: String, id: Long) {
        // This cast always holds, because task only matches epic payloads.
        val payload = task(name, id).payload as EpicTaskPayloadResponse
        // The request echoes the loaded payload's id and category.
        post(true, BodyTaskRequest(name, EpicTaskPayloadRequest(payload.id, payload.category)))
    }

    override suspend fun claimTask(amount: Long, name: String, id: Long) {
        val payload = task(name, id).payload as EpicTaskPayloadResponse
        post(false, BodyTaskRequest(name, EpicTaskPayloadRequest(payload.id, payload.category)))
    }

    /** Loads the task lists and maps the share campaign's task (the one with a share payload). */
    suspend fun loadShareTask(): ShareTaskData? {
        // Loads first, so the mapped task reflects the server's current status.
        loadNow()
        // Only the first task with a share payload is used; if there is none, the result is null.
        val task = additional().firstOrNull { it.payload is ShareTaskPayloadResponse } ?: return null
        val payload = task.payload as ShareTaskPayloadResponse
        // Each platform is copied field by field into the app.tasks3 Platform type.
        val platforms = payload.platforms.map { Platform3(it.id, it.social, it.imageDark, it.imageLight, it.shareTarget, it.isLinkRequired, it.allowShare) }
        // reject is true for status "rejected" in any letter case. The current question starts at
        // startQuestion and the resolved topic at the selected topic, no answer is chosen yet, and
        // selectedPlatform is null when no platform has the selected id.
        return ShareTaskData(
            status = payload.status,
            campaignId = payload.campaignId,
            copyLink = payload.copyLink,
            platforms = platforms,
            questions = payload.questions.map { ShareQuestion(it.key, it.text, it.answers) },
            topics = payload.topics.map { ShareTopic(it.id, it.text) },
            startQuestion = payload.startQuestion,
            reward = task.reward,
            rewardText = task.reward.toString(),
            selectedPlatformId = payload.selectedPlatformId,
            selectedTopicId = payload.selectedTopicId,
            reject = payload.status.equals("rejected", ignoreCase = true),
            uiStatus = ShareUiStatus.of(payload.status, task.completed),
            currentQuestionKey = payload.startQuestion,
            resolvedTopicId = payload.selectedTopicId,
            selectedAnswerKey = "",
            selectedPlatform = platforms.firstOrNull { it.id == payload.selectedPlatformId },
        )
    }

    // Kept apart from state: status loads never touch the clients, and client calls never touch
    // the status.
    private val clientList = MutableStateFlow<List<Client>>(emptyList())
    override val clients: StateFlow<List<Client>> get() = clientList

    /** Loads the grow-programme clients and their tasks. */
    suspend fun loadClients() {
        val response = execute { jwt -> TaskApiHolder.api.partners(jwt, address(), Locale.getDefault().language) }
        // The whole list is replaced by the mapped partners.
        clientList.value = ApiCallHelper.call({ response }, context).partners.map(::client)
    }

    /** Starts the grow-programme task [taskId] of client [clientId] (PartnerTaskSync variant 0). */
    override suspend fun startClientTask(clientId: Long, taskId: Long) =
        applyClient(execute { jwt -> TaskApiHolder.api.getTaskInfo(address(), jwt, userAgent(), PartnerTaskResponse(clientId, taskId)) })

    /** Checks the started grow-programme task [taskId] of client [clientId] (variant 1). */
    override suspend fun checkClientTask(clientId: Long, taskId: Long) =
        applyClient(execute { jwt -> TaskApiHolder.api.updateTaskInfo(address(), jwt, userAgent(), PartnerTaskResponse(clientId, taskId)) })

    /** Replaces the answered client in the list (PartnerTaskSync.applyResponse); an error is thrown. */
    private fun applyClient(response: TaskInfoRequestResponse) {
        val error = response.error
        // An empty error string counts as success; newlines are flattened for the toast.
        if (error != null && error != "") throw TextError(error.replace("\n", " "))
        // An answer without data changes nothing. Otherwise the client with the same id is swapped
        // in place, e.g. an answer for client 5 replaces only the entry with id 5 and keeps the
        // order. A client not already in the list is not added.
        val client = client(response.data ?: return)
        clientList.value = clientList.value.map { old -> if (old.id == client.id) client else old }
    }

    // tasksDataFlow, sessionStatus and nodeState all expose the same state flow under the names
    // their interfaces use.
    override val tasksDataFlow: StateFlow<TaskStatus?> get() = state

    // True only while a regular task named TELEGRAM_BOT exists and is not completed; false before
    // the first load.
    override val showTelegramBotButton: StateFlow<Boolean> =
        state.map { status -> status?.tasks.orEmpty().any { it.name == TELEGRAM_BOT && !it.completed } }
            .stateIn(scope, SharingStarted.Eagerly, false)

    override val sessionStatus: StateFlow<Any?> get() = state

    override val nodeState: StateFlow<Any?> get() = state

    // Processing a session only starts the inherited refresh.
    override fun processSession() = refresh()

    companion object {
        // The category names are compared exactly, letter case included, with payload.category.
        const val LEGENDARY = "legendary"
        const val TELEGRAM_BOT = "register_telegram_bot"

        // Tasks are sorted by seqNum and all typed SUBSCRIPTION. Unknown status text becomes OPEN,
        // and an unknown subscription source becomes null.
        fun client(response: PartnerResponse): Client {
            val partner = response.partner
            val tasks = response.tasks.orEmpty().map { task ->
                Task(
                    id = task.id,
                    status = TaskStatus2.entries.firstOrNull { it.name.equals(task.status, ignoreCase = true) } ?: TaskStatus2.OPEN,
                    title = task.title,
                    description = task.description,
                    link = task.link,
                    seqNum = task.seqNum,
                    type = TaskType.SUBSCRIPTION,
                    subscriptionSource = Platform.entries.firstOrNull { it.name.equals(task.subscriptionSource, ignoreCase = true) },
                    videoPreview = task.videoPreview,
                    reward = Reward(task.reward.logoUrl, task.reward.rewardDescription),
                )
            }.sortedBy { it.seqNum }
            // Partner fields are copied as they are; remainingToStart fills startExpireDate and
            // remainingTime fills expireDate.
            return Client(
                id = partner.id,
                name = partner.name,
                color = partner.color,
                logoUrl = partner.logoUrl,
                active = partner.active,
                totalBank = partner.totalBank,
                currency = partner.currency,
                currencyLogoUrl = partner.currencyLogoUrl,
                startExpireDate = partner.remainingToStart,
                expireDate = partner.remainingTime,
                description = partner.description,
                receivedRewards = partner.receivedRewards.map { Reward(it.logoUrl, it.rewardDescription) },
                tasks = tasks,
                completed = partner.completed,
                startAt = partner.startAt,
                endAt = partner.endAt,
                remainingBank = partner.remainingBank,
                limitParticipants = partner.limitParticipants,
                countParticipants = partner.countParticipants,
            )
        }
        const val SPECIAL = "special"

        /** A learn task, or null when the task is of another kind. */
        fun learnTask(task: AdditionalTaskResponse): LearnTaskData? {
            // The mapNotNull in the tasks flow drops these nulls.
            val payload = task.payload as? LearnTaskPayloadResponse ?: return null
            // The checks run in order, so completed wins over pending and pending wins over
            // timing. E.g. leftMs 30000 gives STARTED; leftMs 0 with durationMs 60000 and a
            // positive start time gives READY_TO_CHECK; leftMs 0 with no duration stays INIT.
            val status = when {
                task.completed -> LearnTaskStatus.COMPLETED
                task.pending -> LearnTaskStatus.LOADING
                payload.leftMs > 0 -> LearnTaskStatus.STARTED
                payload.leftMs == 0L && payload.durationMs > 0 && payload.startTimestamp.time > 0 -> LearnTaskStatus.READY_TO_CHECK
                else -> LearnTaskStatus.INIT
            }
            // The remaining time is passed only when it is positive; 0 or less becomes null.
            return LearnTaskData(task.name, status, payload.link, payload.image, payload.leftMs.takeIf { it > 0 }, payload.category)
        }

        /** Tasks of one category whose id has an image and text in the tables of EpicTasks. */
        @Suppress("UNCHECKED_CAST")
        fun epicTasks(tasks: List<AdditionalTaskResponse>, category: String): List<EpicTaskData> {
            // Any category other than LEGENDARY reads the featured table.
            val table = (if (category == LEGENDARY) EpicTasks.landmarkTasks else EpicTasks.featuredTasks) as Map<Long, EpicTaskRes>
            // A task is dropped when its payload is not epic, its category differs or its id has
            // no table entry, so a server task without a local image and text is not shown.
            return tasks.mapNotNull { task ->
                val payload = task.payload as? EpicTaskPayloadResponse ?: return@mapNotNull null
                if (payload.category != category) return@mapNotNull null
                val res = table[payload.id] ?: return@mapNotNull null
                // loading mirrors pending, and rewardText comes from EpicTasks.formatReward.
                EpicTaskData(
                    loading = task.pending,
                    name = task.name,
                    id = payload.id,
                    image = res.image,
                    text = res.text,
                    rewardText = EpicTasks.formatReward(task.reward),
                    reward = task.reward,
                    completionForm = payload.completionForm,
                    category = payload.category,
                    completed = task.completed,
                    claimable = payload.claimable,
                )
            }
        }
    }
}
