/*
 * Builds Retrofit implementations of four API interfaces against one base URL. Each is built
 * lazily on first access and reused afterwards. Only the TaskApi client registers the payload
 * deserializer, so only its answers resolve JsonPayload fields to concrete types; the other three
 * use a default Gson. Each build calls AppUtils.buildHttpClient(null) separately.
 */
package hk

import app.notifications.api.NotificationApi
import app.support.AppUtils
import obnedor.api.StatisticsApi
import com.google.gson.GsonBuilder
import com.google.gson.JsonDeserializer
import payload.JsonPayload
import pro.obnedor.checker_node.data.retrofit.model.EpicTaskPayloadResponse
import pro.obnedor.checker_node.data.retrofit.model.LearnTaskPayloadResponse
import pro.obnedor.checker_node.data.retrofit.model.MakeTweetTaskPayloadResponse
import pro.obnedor.checker_node.data.retrofit.model.ShareTaskPayloadResponse
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

/** Holds the checker-node API client, built once on first use. */
object TaskApiHolder {
    /**
     * A task's payload is read as the kind its keys name: a learn video, a legendary or special
     * task, a share campaign, or a tweet.
     */
    private val payloadDeserializer = JsonDeserializer<JsonPayload> { json, _, context ->
        val keys = json.asJsonObject.keySet()
        // Keys are tested in this order and the first match wins. An object with both
        // completion_form and duration_ms is read as an epic payload, and one with none of the
        // four keys gives null. A non-object value makes asJsonObject throw IllegalStateException.
        when {
            "completion_form" in keys -> context.deserialize<EpicTaskPayloadResponse>(json, EpicTaskPayloadResponse::class.java)
            "duration_ms" in keys -> context.deserialize<LearnTaskPayloadResponse>(json, LearnTaskPayloadResponse::class.java)
            "campaign_id" in keys -> context.deserialize<ShareTaskPayloadResponse>(json, ShareTaskPayloadResponse::class.java)
            "left" in keys -> context.deserialize<MakeTweetTaskPayloadResponse>(json, MakeTweetTaskPayloadResponse::class.java)
            else -> null
        }
    }

    /**
     * lazy is synchronized by default, so concurrent first callers share one instance.
     * registerTypeAdapter matches JsonPayload exactly, not its subtypes, so deserializing into a
     * concrete class does not call this deserializer again.
     */
    val api: TaskApi by lazy {
        // Retrofit rejects a base URL that does not end in '/'. Because TaskApi paths start with
        // '/', only the host part of it is used.
        Retrofit.Builder()
            .baseUrl("https://api.storage.example/")
            .addConverterFactory(GsonConverterFactory.create(GsonBuilder().registerTypeAdapter(JsonPayload::class.java, payloadDeserializer).create()))
            .client(AppUtils.buildHttpClient(null))
            .build()
            .create(TaskApi::class.java)
    }

    /** The wallet API on the same host. */
    val walletApi: WalletApi by lazy {
        // Built apart from api, so a first use of walletApi alone does not create the task client.
        Retrofit.Builder()
            .baseUrl("https://api.storage.example/")
            .addConverterFactory(GsonConverterFactory.create(GsonBuilder().create()))
            .client(AppUtils.buildHttpClient(null))
            .build()
            .create(WalletApi::class.java)
    }

    /** The statistics API on the same host. */
    val statisticsApi: StatisticsApi by lazy {
        // Same base URL and plain converter as walletApi; only the interface differs.
        Retrofit.Builder()
            .baseUrl("https://api.storage.example/")
            .addConverterFactory(GsonConverterFactory.create(GsonBuilder().create()))
            .client(AppUtils.buildHttpClient(null))
            .build()
            .create(StatisticsApi::class.java)
    }

    /** The notifications API on the same host. */
    val notificationApi: NotificationApi by lazy {
        // Built the same way as statisticsApi, for NotificationApi.
        Retrofit.Builder()
            .baseUrl("https://api.storage.example/")
            .addConverterFactory(GsonConverterFactory.create(GsonBuilder().create()))
            .client(AppUtils.buildHttpClient(null))
            .build()
            .create(NotificationApi::class.java)
    }
}
