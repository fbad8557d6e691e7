/*
 * Calls the beta program's HTTP API for the signed-in account and maps its answers to the app's
 * beta models. All calls share one lazily built Retrofit client. Each extension on AccountService
 * passes the caller's auth header, the account address and the device language. Each then
 * force-unwraps the answer, so a null body throws NullPointerException. The mapper splits a tasks
 * answer into pre, daily and permanent lists and normalises each task's status and route.
 */
package app.beta

import app.beta.api.BetaApi
import app.events2.Event2
import app.session.AccountService
import app.support.AppUtils
import java.util.Locale
import pro.obnedor.checker_node.data.retrofit.beta.BetaAchievementResponse
import pro.obnedor.checker_node.data.retrofit.beta.BetaTasksResponse
import pro.obnedor.checker_node.data.retrofit.beta.ShopBuyRequest
import pro.obnedor.checker_node.data.retrofit.beta.TaskData
import pro.obnedor.checker_node.data.retrofit.beta.TaskEventRequest
import pro.obnedor.checker_node.data.retrofit.beta.TaskEventsRequest
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

/** The beta program's API on the app's host. */
object BetaClient {
    /**
     * The client is built on first use and reused afterwards. Kotlin's default lazy is
     * synchronised, so concurrent first calls still get a single instance.
     */
    val api: BetaApi by lazy {
        // Retrofit requires the base URL to end with a slash so that relative endpoint paths
        // resolve under it; Gson converts the JSON bodies.
        Retrofit.Builder()
            .baseUrl("https://api.storage.example/")
            .addConverterFactory(GsonConverterFactory.create())
            .client(AppUtils.buildHttpClient(null))
            .build()
            .create(BetaApi::class.java)
    }
}

/**
 * The language is read on every call, so a locale change applies to the next request. It is the
 * language code only, such as "en", with no country.
 */
private fun language() = Locale.getDefault().language

// The beta calls of the signed-in account: its address and the device language fill the path.
suspend fun AccountService.getBetaAchievements(authHeader: String) =
    BetaClient.api.getAchievementsStatus(authHeader, credentials.address, language())!!

suspend fun AccountService.getBetaTasks(authHeader: String) =
    BetaClient.api.getTasksStatus(authHeader, credentials.address, language())!!

suspend fun AccountService.getBetaShop(authHeader: String) =
    BetaClient.api.getShop(authHeader, credentials.address, language())!!

suspend fun AccountService.getBetaStatus(authHeader: String) =
    BetaClient.api.getUserStatus(authHeader, credentials.address, language())!!

suspend fun AccountService.buyBetaShopItem(authHeader: String, itemCode: String) =
    BetaClient.api.buyShopItem(authHeader, credentials.address, language(), ShopBuyRequest(itemCode))!!

/**
 * Unlike the other calls, claimTask takes the task id between the address and the language.
 */
suspend fun AccountService.claimBetaTask(authHeader: String, id: Int) =
    BetaClient.api.claimTask(authHeader, credentials.address, id, language())!!

/** Sends quest events as one batch: each event's name is its code, its params the payload. */
suspend fun AccountService.sendBetaEvents(authHeader: String, events: List<Event2>) =
    BetaClient.api.sendTaskEvents(
        authHeader, credentials.address, language(),
        TaskEventsRequest(events.map { TaskEventRequest(it.name, it.params) })
    )!!

/** Maps the beta API's answers to the beta models. */
object BetaMappers {
    /** An achievement. */
    fun E(response: BetaAchievementResponse) = BetaAchievement(
        response.id, response.lightImageUrl, response.darkImageUrl, response.title,
        response.description, response.unlockedDescription, response.unlocked
    )

    /** The task lists by type ("pre", "daily", "permanent"), and the achievements the answer unlocked as popups. */
    fun L(response: BetaTasksResponse): Pair<BetaTasksData, List<BetaAchievementPopup>?> = Pair(
        BetaTasksData(
            response.currentStage,
            response.tasks.filter { it.type == "pre" }.map { P(it) },
            response.tasks.filter { it.type == "daily" }.map { N(it) },
            response.tasks.filter { it.type == "permanent" }.map { O(it) },
        ),
        response.achievements?.map { BetaAchievementPopup(E(it), it.tags, it.buttonText, it.buttonRoute, it.buttonUrl) }
    )

    /**
     * A task whose type is none of "pre", "daily" or "permanent" goes into no list in L, so it is
     * dropped.
     */
    fun P(task: TaskData) = PreBetaTask(task.id, task.description, task.reward, status(task), task.progress, route(task), task.destination)

    /**
     * A daily task with no remainingTimeEnd gets 0 rather than null.
     */
    fun N(task: TaskData) = DailyBetaTask(
        task.id, task.description, task.reward, status(task), task.progress, task.remainingTimeEnd ?: 0L,
        route(task), task.destination, task.label
    )

    fun O(task: TaskData) = PermanentBetaTask(task.id, task.description, task.reward, status(task), task.progress, route(task), task.destination)

    /**
     * The server's status text is matched to an enum name ignoring case, so "completed" becomes
     * COMPLETED. An unknown or null status falls back to OPEN.
     */
    private fun status(task: TaskData) =
        TaskStatus2.entries.firstOrNull { it.name.equals(task.status, ignoreCase = true) } ?: TaskStatus2.OPEN

    /**
     * A missing route gives a null TaskRoute, not one with an empty string.
     */
    private fun route(task: TaskData) = task.route?.let { TaskRoute(it) }
}
