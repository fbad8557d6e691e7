/*
 * PushApi declares one suspend POST whose request body and reply Retrofit converts with Gson.
 * PushApiProvider builds the Retrofit client once, on the first read of api, and every caller
 * shares it.
 */
package api

import app.support.AppUtils
import pro.obnedor.feature_push_notification.data.retrofit.model.GetIdDto
import pro.obnedor.feature_push_notification.data.retrofit.model.GetIdRequestDto
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import retrofit2.http.Body
import retrofit2.http.POST

/** The push service's API: registers the device's FCM token and answers the device's push id. */
interface PushApi {
    /**
     * A suspend method, so it must be called from a coroutine, and an HTTP error status throws
     * HttpException instead of returning.
     */
    @POST("/api/v1/id")
    suspend fun getId(@Body request: GetIdRequestDto): GetIdDto
}

/**
 * Client of the push API. The first commit names neither its host nor its path: the host is a
 * placeholder, which AppUtils.buildHttpClient points at this machine through its setting.
 */
object PushApiProvider {
    val api: PushApi by lazy {
        Retrofit.Builder()
            .baseUrl("https://push.example/")
            .addConverterFactory(GsonConverterFactory.create())
            .client(AppUtils.buildHttpClient(null))
            .build()
            .create(PushApi::class.java)
    }
}
