// Stand-in for the app's own servers, which can't be had on this machine: the checker node's API
// (sign-in, watcher, tasks, partners, wallet, statistics, notifications, web banner, storage beta,
// payments check), the Store & Earn rewards API, the storage oracle, the push-id, TBY price and
// remote-config services, the bug tracker and the chain's JSON-RPC (eth_call). One HTTP server on
// this machine answers them all, told apart by path (obnedor.api.host points the app's clients here
// and they keep their paths). It answers from its own state, kept in memory per account address and
// changed by the requests; the lists it owns come from seed.json beside it. The storage balance is
// paid for outside the app, so every address starts unpaid: no balance, no payments.
package server

import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.sun.net.httpserver.Headers
import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import java.io.File
import java.net.InetSocketAddress
import java.net.URLDecoder
import java.security.SecureRandom
import java.time.Instant
import org.web3j.crypto.Keys
import org.web3j.crypto.Sign
import org.web3j.utils.Numeric

private val gson: Gson = GsonBuilder().disableHtmlEscaping().create()

/** A copy of this (seed) object with [values] set. */
fun JsonObject.with(vararg values: Pair<String, Any?>): JsonObject =
    deepCopy().also { copy -> values.forEach { (name, value) -> copy.add(name, gson.toJsonTree(value)) } }

/** A request refused with [status] and the message the app shows ({"error": message}). */
class Refused(val status: Int, message: String) : Exception(message)

/** One request as a route sees it: the path's {values}, the query, the headers and the body. */
class Call(val path: Map<String, String>, val query: Map<String, String>, val headers: Headers, val bytes: ByteArray) {
    val body: JsonObject by lazy { if (bytes.isEmpty()) JsonObject() else JsonParser.parseString(String(bytes)).asJsonObject }

    /** The signed-in account (routes served signed in only). */
    lateinit var account: Account

    fun string(name: String): String = body.get(name)?.takeIf { !it.isJsonNull }?.asString ?: throw Refused(400, "$name is missing")

    fun query(name: String): String = query[name] ?: throw Refused(400, "$name is missing")
}

class AppServer(seedFile: File = File("stubs/server/seed.json")) {
    val seed: JsonObject = JsonParser.parseString(seedFile.readText()).asJsonObject
    val started: Instant = Instant.now()

    /** Accounts by address (lowercase), made when an address is first seen. */
    val accounts = HashMap<String, Account>()

    fun account(address: String) = accounts.getOrPut(address.lowercase()) { Account(address.lowercase(), this) }

    /** Server-wide: partner bank paid out (partner id -> amount), push ids (FCM token -> id), bug reports. */
    val partnerPaid = HashMap<Long, Long>()
    val pushIds = HashMap<String, String>()
    val reports = ArrayList<Map<String, Any?>>()

    /** The storage node that pool selection names ("host:port"). */
    var nodeHost = "127.0.0.1:0"

    private class Route(val method: String, val pattern: Regex, val names: List<String>, val signedIn: Boolean, val handle: Call.() -> Any?)

    private val routes = ArrayList<Route>()

    /**
     * Serves [method] [template], where "{name}" stands for one path segment; a [signedIn] route asks
     * for the bearer token of the path's {address}.
     */
    fun route(method: String, template: String, signedIn: Boolean = false, handle: Call.() -> Any?) {
        val names = Regex("\\{(\\w+)}").findAll(template).map { it.groupValues[1] }.toList()
        routes += Route(method, Regex(template.replace(Regex("\\{\\w+}"), "([^/]+)")), names, signedIn, handle)
    }

    /** Starts serving on [port] of this machine (0 picks a free one); one request at a time. */
    fun start(port: Int = 0): HttpServer = HttpServer.create(InetSocketAddress("127.0.0.1", port), 0).apply {
        createContext("/") { exchange -> answer(exchange) }
        start()
    }

    private fun answer(exchange: HttpExchange) {
        val path = exchange.requestURI.rawPath
        var status = 200
        val reply = try {
            val route = routes.firstOrNull { it.method == exchange.requestMethod && it.pattern.matches(path) }
                ?: throw Refused(404, "no such endpoint: ${exchange.requestMethod} $path")
            val values = route.pattern.matchEntire(path)!!.groupValues.drop(1).map { URLDecoder.decode(it, Charsets.UTF_8) }
            val query = exchange.requestURI.rawQuery.orEmpty().split('&').filter { '=' in it }
                .associate { URLDecoder.decode(it.substringBefore('='), Charsets.UTF_8) to URLDecoder.decode(it.substringAfter('='), Charsets.UTF_8) }
            val call = Call(route.names.zip(values).toMap(), query, exchange.requestHeaders, exchange.requestBody.readBytes())
            synchronized(this) {
                if (route.signedIn) call.account = signedIn(call)
                route.handle(call)
            }
        } catch (e: Refused) {
            status = e.status
            mapOf("error" to e.message)
        } catch (e: Exception) {
            e.printStackTrace()
            status = 500
            mapOf("error" to e.toString())
        }
        val bytes = gson.toJson(reply).toByteArray()
        exchange.responseHeaders.add("Content-Type", "application/json")
        exchange.sendResponseHeaders(status, bytes.size.toLong())
        exchange.responseBody.use { it.write(bytes) }
    }

    // Sign-in: a nonce per address, the nonce's message signed with the account's key, a token.

    private val random = SecureRandom()

    /** Nonces handed out and not used yet: address -> nonce -> expiry. */
    private val nonces = HashMap<String, MutableMap<Long, Instant>>()

    /** Bearer tokens -> the address each was issued to (checker and rewards), and the bug tracker's. */
    private val tokens = HashMap<String, String>()
    val reporterTokens = HashMap<String, String>()

    fun nonce(address: String): Pair<Long, Instant> {
        val nonce = random.nextLong() ushr 12
        val expiry = Instant.now().plusSeconds(300)
        nonces.getOrPut(address.lowercase()) { HashMap() }[nonce] = expiry
        return nonce to expiry
    }

    /**
     * The address that signed [message] ("Your address: A\nNonce: N") with [signature], once the
     * nonce N was handed out to A, is unused and unexpired, and A's key made the signature.
     */
    fun signIn(message: String, signature: String): String {
        val match = Regex("Your address: (0x[0-9a-fA-F]{40})\nNonce: (\\d+)").matchEntire(message)
            ?: throw Refused(400, "The message is not a sign-in message")
        val address = match.groupValues[1].lowercase()
        val nonce = match.groupValues[2].toLong()
        val expiry = nonces[address]?.get(nonce)
        if (expiry == null || expiry < Instant.now()) throw Refused(401, "Unknown or expired nonce: ask for a new one")
        if (signer(message, signature) != address) throw Refused(401, "The signature is not the address's")
        nonces[address]!!.remove(nonce)
        return address
    }

    fun token(address: String, into: MutableMap<String, String>): String =
        Numeric.toHexStringNoPrefix(ByteArray(24).also(random::nextBytes)).also { into[it] = address }

    private fun signedIn(call: Call): Account {
        val address = tokens[call.headers.getFirst("Authorization")?.removePrefix("Bearer ")]
            ?: throw Refused(401, "Sign in first")
        if (address != call.path["address"]?.lowercase()) throw Refused(403, "The token is another address's")
        return account(address)
    }

    // Every route, once the state above is made.
    init {
        signInRoutes()
        checkerRoutes()
        betaRoutes()
        storageRoutes()
    }

    private fun signInRoutes() {
        route("GET", "/api/v1/auth/nonce") {
            val (nonce, expiry) = nonce(query("address"))
            mapOf("nonce" to nonce, "expires_at" to expiry.toString())
        }
        route("POST", "/api/v1/auth/login") {
            val address = signIn(string("message"), string("signed_hash"))
            body.get("timezone")?.asString?.let { account(address).timezone = it }
            mapOf("token" to token(address, tokens))
        }
    }

    // Seed data and JSON helpers.

    fun seed(path: String): JsonElement = path.split('.').fold(seed as JsonElement) { node, name -> node.asJsonObject.get(name) }

    fun seedList(path: String): List<JsonObject> = seed(path).asJsonArray.map { it.asJsonObject }

    companion object {
        /** The answer of the calls whose reply only tells success (EmptyResponse). */
        val OK = mapOf("error" to "", "success" to true)

        /** The address (lowercase 0x...) whose key signed [message] as an Ethereum personal message ("0x" r s v), or null. */
        fun signer(message: String, signature: String): String? = try {
            val bytes = Numeric.hexStringToByteArray(signature)
            val data = Sign.SignatureData(bytes[64], bytes.copyOfRange(0, 32), bytes.copyOfRange(32, 64))
            "0x" + Keys.getAddress(Sign.signedPrefixedMessageToKey(message.toByteArray(), data))
        } catch (e: Exception) {
            null
        }
    }
}
