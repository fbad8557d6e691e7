/*
 * Builds the shared OkHttp client and hosts a composable entry for the file links screen. The
 * client runs an optional caller interceptor, then one that can move each request to a host named
 * by a system property.
 */
package app.support

import app.main.compose
import okhttp3.HttpUrl.Companion.toHttpUrlOrNull
import okhttp3.Interceptor
import okhttp3.OkHttpClient

object AppUtils {
    /**
     * Setting that points the app's HTTP APIs at this machine: when the system property holds a
     * base such as http://127.0.0.1:8080, each request keeps its path and query but goes to that
     * scheme, host and port instead of the placeholder host the client names.
     */
    const val API_HOST_PROPERTY = "obnedor.api.host"

    /** OkHttp client shared by the Retrofit services; [interceptor] runs first when given. */
    @JvmStatic
    fun buildHttpClient(interceptor: Interceptor?): OkHttpClient {
        val builder = OkHttpClient.Builder()
        // Interceptors run in the order added, so the caller's interceptor sees the request before
        // any host rewrite.
        if (interceptor != null) builder.addInterceptor(interceptor)
        builder.addInterceptor { chain ->
            val request = chain.request()
            // The property is read on every request, so setting or clearing it takes effect
            // without a new client; a missing or unparseable value gives null.
            val host = System.getProperty(API_HOST_PROPERTY)?.toHttpUrlOrNull()
            if (host == null) {
                chain.proceed(request)
            } else {
                val url = request.url.newBuilder().scheme(host.scheme).host(host.host).port(host.port).build()
                chain.proceed(request.newBuilder().url(url).build())
            }
        }
        return builder.build()
    }

    /** The file links screen, called with its composer (the profile graph's FileLinks route). */
    @JvmStatic
    fun fileLinksScreen(
        model: pro.obnedor.feature.files.ui.links.FileLinksViewViewModel,
        onClose: () -> Unit,
        composer: androidx.compose.runtime.Composer,
        changed: Int,
    ) = composer.compose { pro.obnedor.feature.files.ui.links.FileLinksScreen(model, onClose) }
}
