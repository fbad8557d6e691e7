/*
 * Provides a local HTTP server and helpers for tests of the checker-node clients. CheckerServer
 * answers sign-in itself and routes the other requests by prefix. awaitOnMain polls a StateFlow
 * while running the main looper, and statusJson builds the members of a node status response.
 */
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
    /**
     * Only requests that are not sign-in are recorded, so index i of requests, bodies and
     * authorizations describes the same request.
     */
    val requests: MutableList<String> = java.util.concurrent.CopyOnWriteArrayList()
    val bodies: MutableList<String> = java.util.concurrent.CopyOnWriteArrayList()
    val authorizations = mutableListOf<String?>()
    private val server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0)

    init {
        server.createContext("/") { exchange ->
            val request = exchange.requestMethod + " " + exchange.requestURI.path
            val body = exchange.requestBody.readBytes().decodeToString()
            val answer = when {
                // Sign-in answers are fixed, so a client always gets a token without a route for
                // it.
                request.startsWith("GET /api/v1/auth/nonce") -> """{"nonce":7,"expires_at":"2030-01-01T00:00:00Z"}"""
                request.startsWith("POST /api/v1/auth/login") -> """{"token":"token-1"}"""
                else -> {
                    // The three lists are appended under one lock, so their entries stay aligned
                    // when the test thread reads them.
                    synchronized(this) {
                        bodies += body
                        requests += request
                        authorizations += exchange.requestHeaders.getFirst("Authorization")
                    }
                    // The query string is not part of the request text. With routes "GET /api" and
                    // "GET /api/v1/user", the request "GET /api/v1/user/5" matches both and gets
                    // the longer one. With no match the answer is null.
                    routes.entries.filter { request.startsWith(it.key) }.maxByOrNull { it.key.length }?.value
                }
            }
            val bytes = (answer ?: """{"error":"no route"}""").toByteArray()
            // A null answer becomes a 404 with an error body.
            exchange.sendResponseHeaders(if (answer == null) 404 else 200, bytes.size.toLong())
            exchange.responseBody.use { it.write(bytes) }
        }
        server.start()
        // Set after start() so the bound port is known; close() clears it.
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
            // The key bytes are 1 to 32, the same for every run.
            override val credentials = AccountInfo(ADDRESS, ByteArray(32) { (it + 1).toByte() })
            override fun startSync() {}
        }
    }
}

/** Waits for a value of [flow] that passes [accept], running the main looper the view models use. */
fun <T> awaitOnMain(flow: kotlinx.coroutines.flow.StateFlow<T>, timeoutMs: Long = 30_000, accept: (T) -> Boolean): T {
    // Before each read it runs the main looper's queued work on this thread. It checks again every
    // 10 ms until the deadline, then fails with the last value.
    val end = System.currentTimeMillis() + timeoutMs
    while (System.currentTimeMillis() < end) {
        org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idle()
        val value = flow.value
        if (accept(value)) return value
        Thread.sleep(10)
    }
    throw AssertionError("no accepted value; last: " + flow.value)
}

/** JSON of a node status (user, referrals, badges) at [level] with [balance] watchers. */
fun statusJson(level: Int = 3, balance: Long = 1500): String =
    """"user_status":{"check_limit":10,"check_period":86400000,"withdraw_level":5,"last_check_time":"2024-01-01T00:00:00Z","next_level_available":true,"balance":$balance,"level":$level,"points_for_proof":2,"allowed_charges":1,"max_charges":3,"email":"","gifts":{"christmas_charger":false,"first_charger":true},"active_bonuses":[],"welcome_bonus_claimed":true},""" +
        """"ref_status":{"referred_by":"","set_referrer_reward":0,"referrals":{"1":{"count":1,"reward":10},"2":{"count":0,"reward":0},"3":{"count":0,"reward":0}},"referral_reward_percent":{"1":10,"2":5,"3":1},"pending_reward":0,"ref_claim_limit":100},""" +
        """"badges":{"growth_program":0,"wallet":0,"stats":0,"education":0,"friends":0,"uncompleted_tasks":2,"notification":1}"""
