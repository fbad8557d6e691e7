/*
 * Builds one shared Retrofit API for the oracle service, with a Gson converter that leaves HTML
 * characters unescaped, a fixed base URL and the app's own HTTP client.
 */
package app.network.oracle

import com.google.gson.GsonBuilder
import retrofit2.converter.gson.GsonConverterFactory as JsonConverterFactory
import retrofit2.Retrofit.Builder as ContentAction
import app.support.AppUtils

abstract class OracleClient {
    companion object {
        val api: OracleApi = ContentAction().apply {
            addConverterFactory(JsonConverterFactory.create(GsonBuilder().apply { disableHtmlEscaping() }.create()))
            baseUrl("https://oracle.example/")
            client(AppUtils.buildHttpClient(null))
        }.build().create(OracleApi::class.java)
    }
}
