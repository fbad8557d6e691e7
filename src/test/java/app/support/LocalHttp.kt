/*
 * Runs a JDK HttpServer on a free loopback port for as long as the object lives. Every request
 * appends its method and URI, its first Authorization header and its body to the three lists, then
 * gets the same status and body. Construction starts the server and publishes its address in the
 * host property. close clears the property first and then stops the server.
 */
package app.support

import com.sun.net.httpserver.HttpServer
import java.net.InetSocketAddress

/**
 * An HTTP server on this machine that answers every request with [body] and records
 * "METHOD /path?query" plus the Authorization header; the app's clients are pointed at it
 * through [AppUtils.API_HOST_PROPERTY].
 */
class LocalHttp(private val body: String, private val status: Int = 200) : AutoCloseable {
    val requests = mutableListOf<String>()
    val authorizations = mutableListOf<String?>()
    val bodies = mutableListOf<String>()
    /**
     * Port 0 lets the OS pick a free port, which is read back through server.address.
     */
    private val server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0)

    init {
        server.createContext("/") { exchange ->
            requests += exchange.requestMethod + " " + exchange.requestURI
            // A null is added when the request has no Authorization header, so the three lists
            // stay aligned by index.
            authorizations += exchange.requestHeaders.getFirst("Authorization")
            bodies += exchange.requestBody.readBytes().decodeToString()
            val bytes = body.toByteArray()
            // The JDK server treats a length of 0 as chunked transfer, so an empty body is sent
            // chunked.
            exchange.sendResponseHeaders(status, bytes.size.toLong())
            exchange.responseBody.use { it.write(bytes) }
        }
        server.start()
        System.setProperty(AppUtils.API_HOST_PROPERTY, "http://127.0.0.1:${server.address.port}")
    }

    override fun close() {
        System.clearProperty(AppUtils.API_HOST_PROPERTY)
        // stop(0) returns without waiting for exchanges still in progress.
        server.stop(0)
    }
}
