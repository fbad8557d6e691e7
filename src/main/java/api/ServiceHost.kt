/*
 * config is built by bearerService on first read and then shared, while listener is an untyped
 * slot any caller can set.
 */
package api

import app.support.AppUtils
import auth.BearerService
import com.google.gson.GsonBuilder
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

/** Shared sign-in client of the app's services, and the listener AppServices registers. */
object ServiceHost {
    var listener: Any? = null

    val config: BearerService by lazy { bearerService("https://api.storage.example/") }

    /**
     * Internal, so other objects in the module can build their own client on another base URL with
     * the same Gson and HTTP setup.
     */
    internal fun bearerService(baseUrl: String): BearerService = Retrofit.Builder()
        .baseUrl(baseUrl)
        .addConverterFactory(GsonConverterFactory.create(GsonBuilder().create()))
        .client(AppUtils.buildHttpClient(null))
        .build()
        .create(BearerService::class.java)
}
