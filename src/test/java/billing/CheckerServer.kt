package billing

import app.content.AccountInfo
import app.session.AccountService
import app.support.AppUtils
import com.sun.net.httpserver.HttpServer
import java.net.InetSocketAddress

/**
 * The checker-node API on this machine: answers sign-in (nonce, login) itself and every other
 * path from [routes] (longest matching prefix of "METHOD /path"), recording each request. The
 * app's clients reach it through [AppUtils.API_HOST_PROPERTY].
 */
class CheckerServer(private val routes: Map<String, String>) : AutoCloseable {
    val requests = mutableListOf<String>()
    val bodies = mutableListOf<String>()
    val authorizations = mutableListOf<String?>()
    private val server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0)

    init {
        server.createContext("/") { exchange ->
            val request = exchange.requestMethod + " " + exchange.requestURI.path
            val body = exchange.requestBody.readBytes().decodeToString()
            val answer = when {
                request.startsWith("GET /api/v1/auth/nonce") -> """{"nonce":7,"expires_at":"2030-01-01T00:00:00Z"}"""
                request.startsWith("POST /api/v1/auth/login") -> """{"token":"token-1"}"""
                else -> {
                    synchronized(this) {
                        requests += request
                        bodies += body
                        authorizations += exchange.requestHeaders.getFirst("Authorization")
                    }
                    routes.entries.filter { request.startsWith(it.key) }.maxByOrNull { it.key.length }?.value
                }
            }
            val bytes = (answer ?: """{"error":"no route"}""").toByteArray()
            exchange.sendResponseHeaders(if (answer == null) 404 else 200, bytes.size.toLong())
            exchange.responseBody.use { it.write(bytes) }
        }
        server.start()
        System.setProperty(AppUtils.API_HOST_PROPERTY, "http://127.0.0.1:${server.address.port}")
    }

    override fun close() {
        System.clearProperty(AppUtils.API_HOST_PROPERTY)
        server.stop(0)
    }

    companion object {
        const val ADDRESS = "0x1111111111111111111111111111111111111111"

        /** A signed-in account with a fixed key. */
        val account = object : AccountService {
            override val credentials = AccountInfo(ADDRESS, ByteArray(32) { (it + 1).toByte() })
            override fun startSync() {}
        }
    }
}

/** Waits for a value of [flow] that passes [accept], running the main looper the view models use. */
fun <T> awaitOnMain(flow: kotlinx.coroutines.flow.StateFlow<T>, timeoutMs: Long = 10_000, accept: (T) -> Boolean): T {
    val end = System.currentTimeMillis() + timeoutMs
    while (System.currentTimeMillis() < end) {
        org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idle()
        val value = flow.value
        if (accept(value)) return value
        Thread.sleep(10)
    }
    throw AssertionError("no accepted value; last: " + flow.value)
}
