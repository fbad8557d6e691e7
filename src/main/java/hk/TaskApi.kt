/*
 * Declares the watcher, task, partner and beta endpoints as a Retrofit interface that
 * TaskApiHolder implements with a Gson converter. Every path starts with '/', so it resolves from
 * the host root of the base URL. Methods returning Response<T> hand non-2xx answers to the caller
 * through isSuccessful and errorBody. Methods returning a bare type (EmptyResponse,
 * TaskInfoRequestResponse) throw HttpException on them. Path values are URL-encoded and filled by
 * name, so parameter order need not follow the path. The four beta calls take a complete URL
 * instead of a path.
 */
package hk

import pro.obnedor.checker_node.data.retrofit.beta.BetaAchievementsResponse
import pro.obnedor.checker_node.data.retrofit.beta.BetaShopResponse
import pro.obnedor.checker_node.data.retrofit.beta.BetaTasksResponse
import pro.obnedor.checker_node.data.retrofit.beta.BetaUserStatusResponse
import pro.obnedor.checker_node.data.retrofit.model.BodyTaskRequest
import pro.obnedor.checker_node.data.retrofit.model.CheckV4Response
import pro.obnedor.checker_node.data.retrofit.model.ClaimDailyTaskRequest
import pro.obnedor.checker_node.data.retrofit.model.ConnectBotRequest
import pro.obnedor.checker_node.data.retrofit.model.EmptyResponse
import pro.obnedor.checker_node.data.retrofit.model.KeysSummaryResponse
import pro.obnedor.checker_node.data.retrofit.model.LevelsStatusResponse
import pro.obnedor.checker_node.data.retrofit.model.LevelsV4Response
import pro.obnedor.checker_node.data.retrofit.model.MelraZoStatusResponse
import pro.obnedor.checker_node.data.retrofit.model.SetEmailRequest
import pro.obnedor.checker_node.data.retrofit.model.SetReferrerRequest
import pro.obnedor.checker_node.data.retrofit.model.StreakStatusResponse
import pro.obnedor.checker_node.data.retrofit.model.TaskStatus
import pro.obnedor.checker_node.data.retrofit.model.WelcomeBonusResponse
import pro.obnedor.checker_node.data.retrofit.partner_task.PartnerTaskResponse
import pro.obnedor.checker_node.data.retrofit.partner_task.PartnersTaskDataResponse
import pro.obnedor.checker_node.data.retrofit.partner_task.TaskInfoRequestResponse
import pro.obnedor.checker_node.data.retrofit.popup.PopupsResponse
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Url

/**
 * Checker-node (watcher) API. [jwt] is the Authorization header, [jwtType] the account address and
 * [requestId] the language segment of the path; task calls name the task id, the address and the
 * client's user agent.
 */
interface TaskApi {
    /**
     * Reads the watcher status. The same MelraZoStatusResponse shape also answers the charge,
     * e-mail, referrer and upgrade calls.
     */
    @GET("/api/v4/watcher/{address}/status/{lang}")
    suspend fun melraZoStatus(
        @Header("Authorization") jwt: String,
        @Path("address") jwtType: String,
        @Path("lang") requestId: String,
    ): Response<MelraZoStatusResponse>

    @POST("/api/v4/watcher/{address}/charge/{type}/{lang}")
    suspend fun christmasCharger(
        @Header("Authorization") jwt: String,
        @Path("address") jwtType: String,
        @Path("lang") requestId: String,
        @Path("type") type: String,
    ): Response<MelraZoStatusResponse>

    /**
     * Claims by type with no language segment and an empty body. The result is a bare
     * EmptyResponse, so an HTTP error is thrown, not returned.
     */
    @POST("/api/v4/watcher/{address}/claim/{type}")
    suspend fun referral(
        @Header("Authorization") jwt: String,
        @Path("address") jwtType: String,
        @Path("type") type: String,
    ): EmptyResponse

    /**
     * Level status, separate from the level list that levelsV4 reads. Here /status comes before
     * the language segment.
     */
    @GET("/api/v4/watcher/{address}/levels/status/{lang}")
    suspend fun nodeLevelStatus(
        @Header("Authorization") jwt: String,
        @Path("address") jwtType: String,
        @Path("lang") requestId: String,
    ): Response<LevelsStatusResponse>

    /**
     * The keys summary in the given language, with HTTP errors kept in the Response.
     */
    @GET("/api/v4/watcher/{address}/keys/{lang}")
    suspend fun keysSummary(
        @Header("Authorization") jwt: String,
        @Path("address") jwtType: String,
        @Path("lang") requestId: String,
    ): Response<KeysSummaryResponse>

    /**
     * A POST with an empty body. A refusal comes back as a non-2xx Response rather than an
     * exception.
     */
    @POST("/api/v4/watcher/{address}/welcome-bonus/{lang}")
    suspend fun welcomeBonus(
        @Header("Authorization") jwt: String,
        @Path("address") jwtType: String,
        @Path("lang") requestId: String,
    ): Response<WelcomeBonusResponse>

    /**
     * The list of levels. Compare nodeLevelStatus, whose path adds /status before the language.
     */
    @GET("/api/v4/watcher/{address}/levels/{lang}")
    suspend fun levelsV4(
        @Header("Authorization") jwt: String,
        @Path("address") jwtType: String,
        @Path("lang") requestId: String,
    ): Response<LevelsV4Response>

    /**
     * The e-mail goes as a JSON body through the Gson converter. Kotlin tells this overload from
     * the three-argument /tasks setEmail by its argument count.
     */
    @POST("/api/v4/watcher/{address}/email/{lang}")
    suspend fun setEmail(
        @Header("Authorization") jwt: String,
        @Path("address") jwtType: String,
        @Path("lang") requestId: String,
        @Body body: SetEmailRequest,
    ): Response<MelraZoStatusResponse>

    /**
     * Built like setEmail: the referrer travels in the JSON body and the watcher status comes
     * back.
     */
    @POST("/api/v4/watcher/{address}/referrer/{lang}")
    suspend fun setReferrer(
        @Header("Authorization") jwt: String,
        @Path("address") jwtType: String,
        @Path("lang") requestId: String,
        @Body body: SetReferrerRequest,
    ): Response<MelraZoStatusResponse>

    /**
     * Reads the streak status for the address in the given language.
     */
    @GET("/api/v4/watcher/{address}/streak/{lang}")
    suspend fun streakStatus(
        @Header("Authorization") jwt: String,
        @Path("address") jwtType: String,
        @Path("lang") requestId: String,
    ): Response<StreakStatusResponse>

    /** Buys the node stage [level]. */
    @POST("/api/v4/watcher/{address}/levels/{level}/upgrade/{lang}")
    suspend fun upgradeLevel(
        @Header("Authorization") jwt: String,
        @Path("address") jwtType: String,
        @Path("level") level: Int,
        @Path("lang") requestId: String,
    ): Response<MelraZoStatusResponse>

    /** Grow-programme partners (clients) with their tasks. */
    @GET("/api/v4/partners/{address}/{lang}")
    suspend fun partners(
        @Header("Authorization") jwt: String,
        @Path("address") jwtType: String,
        @Path("lang") requestId: String,
    ): Response<PartnersTaskDataResponse>

    /**
     * Starts a grow-programme task (app.rewards2.PartnerTaskSync variant 0); the answer carries the
     * partner with its tasks, or an error.
     */
    @POST("/api/v4/partners/{address}/tasks/start")
    suspend fun getTaskInfo(
        @Path("address") address: String,
        @Header("Authorization") jwt: String,
        @Header("User-Agent") userAgent: String,
        @Body body: PartnerTaskResponse,
    ): TaskInfoRequestResponse

    /** Checks a started grow-programme task (PartnerTaskSync variant 1), answered as [getTaskInfo]. */
    @POST("/api/v4/partners/{address}/tasks/check")
    suspend fun updateTaskInfo(
        @Path("address") address: String,
        @Header("Authorization") jwt: String,
        @Header("User-Agent") userAgent: String,
        @Body body: PartnerTaskResponse,
    ): TaskInfoRequestResponse

    /**
     * Fetches the popups for the address in the given language, with errors kept in the Response.
     */
    @GET("/api/v4/watcher/{address}/popups/{lang}")
    suspend fun getPopups(
        @Header("Authorization") jwt: String,
        @Path("address") jwtType: String,
        @Path("lang") requestId: String,
    ): Response<PopupsResponse>

    /** One node check; the answer carries the new status and any reward. */
    @POST("/api/v4/watcher/{address}/check/{lang}")
    suspend fun check(
        @Header("Authorization") jwt: String,
        @Path("address") jwtType: String,
        @Path("lang") requestId: String,
    ): Response<CheckV4Response>

    /**
     * Here the parameters are named userId and lang, but they fill the same {address} and {lang}
     * segments as the watcher calls.
     */
    @GET("/api/v4/tasks/{address}/{lang}")
    suspend fun tasks(
        @Header("Authorization") jwt: String,
        @Path("address") userId: String,
        @Path("lang") lang: String,
    ): Response<TaskStatus>

    /** Starts a task (a learn video, a legendary or special task) before it is submitted. */
    @POST("/api/v4/tasks/{address}/start")
    suspend fun startTask(
        @Header("Authorization") taskId: String,
        @Path("address") userId: String,
        @Header("User-Agent") userAgent: String,
        @Body body: BodyTaskRequest,
    ): Response<TaskStatus>

    /**
     * The parameter named taskId fills the Authorization header. userAgent is sent as the
     * User-Agent header, and the claim goes in the JSON body.
     */
    @POST("/api/v4/tasks/{address}/daily/claim")
    suspend fun claimDailyTask(
        @Header("Authorization") taskId: String,
        @Path("address") userId: String,
        @Header("User-Agent") userAgent: String,
        @Body body: ClaimDailyTaskRequest,
    ): Response<TaskStatus>

    /**
     * Submits a task with the same header and body shape as startTask. The answer is the refreshed
     * TaskStatus.
     */
    @POST("/api/v4/tasks/{address}/submit")
    suspend fun submitTask(
        @Header("Authorization") taskId: String,
        @Path("address") userId: String,
        @Header("User-Agent") userAgent: String,
        @Body body: BodyTaskRequest,
    ): Response<TaskStatus>

    /**
     * Identical to submitTask except for the /epic/submit path.
     */
    @POST("/api/v4/tasks/{address}/epic/submit")
    suspend fun submitEpicTask(
        @Header("Authorization") taskId: String,
        @Path("address") userId: String,
        @Header("User-Agent") userAgent: String,
        @Body body: BodyTaskRequest,
    ): Response<TaskStatus>

    /**
     * Sets the e-mail under /tasks with no language segment and no User-Agent. EmptyResponse is
     * returned bare, so a non-2xx answer throws HttpException.
     */
    @POST("/api/v4/tasks/{address}/email")
    suspend fun setEmail(
        @Header("Authorization") taskId: String,
        @Path("address") userId: String,
        @Body body: SetEmailRequest,
    ): EmptyResponse

    /**
     * Sends the ConnectBotRequest body to the telegram-bot path. Like the /tasks setEmail, it
     * throws on HTTP errors instead of returning them.
     */
    @POST("/api/v4/tasks/{address}/telegram-bot")
    suspend fun connectBot(
        @Header("Authorization") taskId: String,
        @Path("address") userId: String,
        @Body body: ConnectBotRequest,
    ): EmptyResponse

    @GET
    suspend fun getAchievementsStatus(
        @Url url: String,
        @Header("Authorization") token: String,
        @Header("Accept-Language") locale: String,
    ): Response<BetaAchievementsResponse>

    /**
     * Fetches the shop from a caller-given URL, with the same Authorization and Accept-Language
     * headers as getAchievementsStatus.
     */
    @GET
    suspend fun getShop(
        @Url url: String,
        @Header("Authorization") token: String,
        @Header("Accept-Language") locale: String,
    ): Response<BetaShopResponse>

    /**
     * Beta task status from a caller-given URL. Token and locale travel in headers, not in the
     * URL.
     */
    @GET
    suspend fun getTasksStatus(
        @Url url: String,
        @Header("Authorization") token: String,
        @Header("Accept-Language") locale: String,
    ): Response<BetaTasksResponse>

    @GET
    suspend fun getUserStatus(
        @Url url: String,
        @Header("Authorization") token: String,
        @Header("Accept-Language") locale: String,
    ): Response<BetaUserStatusResponse>
}
