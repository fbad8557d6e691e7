package app.dispatch3

import com.my.tracker.MyTrackerConfig
import okhttp3.OkHttpClient

/**
 * The project's part of the merged handler (src/pending/java/app/dispatch3/DispatchHandler.kt,
 * R8-merged with web3j, Firebase and media3 code): the HTTP client the tracker SDK is given.
 * The kind is not read. Add the members your callers need (union).
 */
class DispatchHandler(@JvmField val kind: Int) : MyTrackerConfig.OkHttpClientProvider {
    /** Each call builds a new client with the default configuration. */
    override fun getOkHttpClient(): OkHttpClient = OkHttpClient()
}
