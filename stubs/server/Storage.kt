// The stand-in's other services (see AppServer): Store & Earn rewards, the storage oracle (balance,
// pool selection, first upload, transfers) with the storage node it names, push ids, the TBY price
// table, remote config, the bug tracker and the chain's JSON-RPC.
package server

import io.grpc.InsecureServerCredentials
import io.grpc.Metadata
import io.grpc.ServerCall
import io.grpc.ServerCallHandler
import io.grpc.ServerInterceptor
import io.grpc.ServerInterceptors
import io.grpc.Status
import io.grpc.okhttp.OkHttpServerBuilder
import java.math.BigInteger
import java.time.Instant
import node.InMemoryStorageNode
import node.NodeGrpc
import node.NodeOuterClass
import org.web3j.abi.FunctionEncoder
import org.web3j.abi.datatypes.Address
import org.web3j.abi.datatypes.DynamicArray
import org.web3j.abi.datatypes.generated.Uint256
import org.web3j.crypto.Hash
import org.web3j.utils.Numeric

/**
 * Serves the app's backend routes from seed data and in-memory accounts, plus a gRPC storage node
 * that charges each upload part against the storage balance before the node sees it; its JSON-RPC
 * route answers only eth_call of a few fixed read functions.
 */
private const val NANO = 1_000_000_000L

fun AppServer.storageRoutes() {
    // Store & Earn: the stored balance earns DE at the base APY since the account was first seen.
    val earn = seed("store_and_earn").asJsonObject
    route("GET", "/api/v1/params") { earn["params"] }
    route("GET", "/api/v1/rewards") {
        val perSec = earn["per_sec"].asDouble
        mapOf("per_sec" to perSec, "distributed_reward" to earn["distributed_reward"].asDouble + perSec * 1e18 * (Instant.now().epochSecond - started.epochSecond))
    }
    route("GET", "/api/v1/user/progress/{address}", signedIn = true) {
        account.run {
            val settings = earn["params"].asJsonObject
            val apy = settings["settings"].asJsonObject["base_apy"].asLong
            val years = (Instant.now().epochSecond - since.epochSecond) / (365.0 * 86400)
            val de = tbyNano.toDouble() / NANO * settings["ratio"].asJsonObject["de_per_tby"].asDouble * apy / 10000 * years
            mapOf(
                "address" to address, "current_apy" to apy, "is_participate" to (tbyNano > 0), "is_ambassador" to false, "registered" to true,
                "last_claim_at" to since.toString(), "may_claim" to false, "next_claim_at" to since.plusSeconds(30 * 86400L).toString(),
                "pending_reward" to mapOf("reward_de" to de * 1e18, "reward_tby" to 0.0),
                "last_claim" to mapOf("reward_de" to 0.0, "reward_tby" to 0.0, "status" to "paid"),
            )
        }
    }
    route("GET", "/api/v1/user/referrals/{address}", signedIn = true) {
        val percent = earn["params"].asJsonObject["settings"].asJsonObject["referral_percent"]
        mapOf("referrals" to emptyList<Any>(), "stat" to mapOf("stat" to 0.0, "claimed_tby" to 0.0, "count" to 0, "reward_de" to 0.0,
            "reward_percent" to percent, "reward_tby" to 0.0, "de_per_month" to 0.0))
    }

    // Storage oracle: the balance (nano-TBY) is what transfers and uploads left; it lasts as long as
    // it pays the stored megabytes' daily price.
    val oracle = seed("oracle").asJsonObject
    route("GET", "/api/v3/payments/balance/{address}") {
        account(path["address"]!!).run {
            val perDay = storedBytes / 1e6 * oracle["nano_tby_per_mb_day"].asLong
            mapOf("tby_balance" to tbyNano, "tby_divider" to NANO, "seconds_remaining" to if (perDay > 0) (tbyNano / perDay * 86400).toLong() else 0,
                "needs_first_upload" to needsFirstUpload)
        }
    }
    route("GET", "/api/v3/pools/select") {
        account(query("address"))
        mapOf("pool_id" to oracle["pool_id"], "nodes" to listOf(mapOf("id" to oracle["node_id"], "host" to nodeHost.substringBeforeLast(':'),
            "port" to nodeHost.substringAfterLast(':').toInt(), "public" to true)))
    }

    /** The signed message's account, once [message] is signed by [address] within the last ten minutes ([timestamp], seconds). */
    fun signed(address: String, message: String, signature: String, timestamp: Long): Account {
        if (AppServer.signer(message, signature) != address.lowercase()) throw Refused(401, "The signature is not the address's")
        if (Math.abs(Instant.now().epochSecond - timestamp) > 600) throw Refused(400, "The signature is too old")
        return account(address)
    }

    route("POST", "/api/v3/payments/first-upload") {
        val (address, pool, time) = Triple(string("address"), body["pool_id"].asInt, body["timestamp"].asLong)
        if (pool != oracle["pool_id"].asInt) throw Refused(400, "Pool $pool is not the address's")
        signed(address, "tby:first-upload:$address:$pool:$time", string("signature"), time).needsFirstUpload = false
        mapOf("success" to true)
    }
    route("POST", "/api/v3/balances/transfers") {
        val (from, to, amount) = Triple(string("from_address"), string("to_address"), string("amount"))
        val time = body["timestamp"].asLong
        val sender = signed(from, "tby:transfer:$from:$to:$amount:$time", string("signature"), time)
        val nano = amount.toLongOrNull()?.takeIf { it > 0 } ?: throw Refused(400, "Nothing to transfer")
        if (!Regex("0x[0-9a-fA-F]{40}").matches(to)) throw Refused(400, "The receiver is not an address")
        if (nano > sender.tbyNano) throw Refused(400, "The balance is smaller than the amount")
        sender.tbyNano -= nano
        account(to).tbyNano += nano
        mapOf("transfer" to mapOf("id" to "t${Instant.now().toEpochMilli()}", "from_address" to from, "to_address" to to, "amount" to amount,
            "signed_at" to time, "created_at" to Instant.now().toString()))
    }

    route("POST", "/api/v1/id") { mapOf("id" to pushIds.getOrPut(string("token")) { "push-${pushIds.size + 1}" }) }
    route("GET", "/price") { seed("price") }
    route("GET", "/fetchConfig") { seed("config") }

    // Bug tracker: its own sign-in (the reporter's throw-away key), then reports as multipart forms.
    route("GET", "/api/v0/nonce") { mapOf("nonce" to nonce(query("address")).first) }
    route("POST", "/api/v0/login") {
        val address = signIn(string("message"), string("signed_hash"))
        if (address != string("address").lowercase() || !string("message").endsWith("Nonce: ${string("nonce")}")) throw Refused(400, "The message is not the nonce's")
        mapOf("token" to token(address, reporterTokens))
    }
    route("POST", "/api/v0/my/report") {
        reporterTokens[headers.getFirst("Authorization")?.removePrefix("Bearer ")] ?: throw Refused(401, "Sign in first")
        val parts = multipart(headers.getFirst("Content-Type").orEmpty(), bytes)
        val text = parts.filter { it.second == null }.associate { it.first to String(it.third) }
        val report = mapOf("id" to "r${reports.size + 1}", "num" to reports.size + 1L, "title" to text["title"].orEmpty(), "sender" to text["sender"].orEmpty(),
            "app" to text["app"].orEmpty(), "type" to text["type"].orEmpty(), "status" to "open", "body" to text["body"].orEmpty(),
            "created_at" to Instant.now().toString())
        reports += report + ("files" to parts.filter { it.second != null }.map { it.second })
        report
    }

    // The chain: eth_call of the functions the app reads, answered ABI-encoded from the seed.
    val chain = seed("chain").asJsonObject
    fun selector(signature: String) = Hash.sha3String(signature).substring(0, 10)
    fun uint(value: BigInteger) = FunctionEncoder.encodeConstructor(listOf(Uint256(value)))

    fun ethCall(to: String, data: String): String? {
        val tokens = chain["pool_tokens"].asJsonArray.map { it.asJsonObject }
        val tby = chain["tby"].asJsonObject
        fun at(name: String) = to.equals(chain[name].asString, ignoreCase = true)
        return "0x" + when (data.take(10)) {
            selector("balanceOf(address)") -> {
                val owner = "0x" + data.substring(34, 74)
                uint(chain["balances"].asJsonObject[owner]?.asJsonObject?.get(to.lowercase())?.asBigInteger ?: BigInteger.ZERO)
            }
            selector("payin_fee()") -> if (at("tby_contract")) uint(tby["payin_fee"].asBigInteger) else return null
            selector("pairTokenBalance()") -> if (at("tby_contract")) uint(tby["pair_token_balance"].asBigInteger) else return null
            selector("totalSupply()") -> if (at("tby_contract")) uint(tby["total_supply"].asBigInteger) else return null
            selector("getPoolTokens(bytes32)") -> if (!at("vault")) return null else FunctionEncoder.encodeConstructor(listOf(
                DynamicArray(Address::class.java, tokens.map { Address(it["address"].asString) }),
                DynamicArray(Uint256::class.java, tokens.map { Uint256(it["balance"].asBigInteger) }),
                Uint256(BigInteger.ONE),
            ))
            selector("getNormalizedWeights()") -> if (!at("pool")) return null else
                FunctionEncoder.encodeConstructor(listOf(DynamicArray(Uint256::class.java, tokens.map { Uint256(it["weight"].asBigInteger) })))
            else -> return null
        }
    }

    // Any method other than eth_call gets error -32000 "execution reverted", as does any eth_call
    // whose selector or contract is not matched. A standard Ethereum JSON-RPC node instead answers
    // methods such as eth_chainId and eth_blockNumber, and reports an unknown method with -32601.
    route("POST", "/") {
        val params = body["params"]?.asJsonArray
        val call = params?.firstOrNull()?.asJsonObject
        // Only the call object is read. The block argument that standard eth_call takes second is
        // ignored, so every block answers with the same seeded values, and the call's from, gas
        // and value fields play no part.
        val result = if (string("method") == "eth_call" && call != null) ethCall(call["to"].asString, call["data"]?.asString ?: call["input"].asString) else null
        if (result != null) mapOf("jsonrpc" to "2.0", "id" to body["id"], "result" to result)
        else mapOf("jsonrpc" to "2.0", "id" to body["id"], "error" to mapOf("code" to -32000, "message" to "execution reverted"))
    }
}

/** The parts of a multipart/form-data body: name, file name (null for a text field), content. */
private fun multipart(contentType: String, body: ByteArray): List<Triple<String, String?, ByteArray>> {
    val boundary = "--" + contentType.substringAfter("boundary=").trim('"')
    val text = String(body, Charsets.ISO_8859_1)
    return text.split(boundary).drop(1).dropLast(1).map { part ->
        val (head, content) = part.removePrefix("\r\n").split("\r\n\r\n", limit = 2)
        val name = Regex("name=\"([^\"]*)\"").find(head)?.groupValues?.get(1).orEmpty()
        val file = Regex("filename=\"([^\"]*)\"").find(head)?.groupValues?.get(1)
        Triple(name, file, content.removeSuffix("\r\n").toByteArray(Charsets.ISO_8859_1))
    }
}

/**
 * Serves [node] on [port] of this machine (0 picks a free one) as the pool's node. Each part uploaded
 * is paid from its owner's storage balance (nano-TBY per byte) and then counts as stored; a part the
 * balance doesn't pay for is refused (PERMISSION_DENIED) before it reaches the node.
 */
fun AppServer.serveNode(node: InMemoryStorageNode, port: Int = 0): io.grpc.Server {
    val perByte = seed("oracle.nano_tby_per_byte").asLong

    fun pays(part: NodeOuterClass.UploadPartReq): Boolean = synchronized(this) {
        val owner = account(Numeric.toHexString(part.location.user.address.toByteArray()))
        val size = part.payload.part.data.size().toLong()
        if (owner.tbyNano < size * perByte) return false
        owner.tbyNano -= size * perByte
        owner.storedBytes += size
        true
    }

    val meter = object : ServerInterceptor {
        override fun <Q, A> interceptCall(call: ServerCall<Q, A>, headers: Metadata, next: ServerCallHandler<Q, A>): ServerCall.Listener<Q> {
            if (call.methodDescriptor.fullMethodName != NodeGrpc.getUploadPartMethod().fullMethodName) return next.startCall(call, headers)
            // The part is read here first; the node's handler starts only for a paid one.
            call.request(1)
            return object : ServerCall.Listener<Q>() {
                var toNode: ServerCall.Listener<Q>? = null

                override fun onMessage(message: Q) {
                    if (pays(message as NodeOuterClass.UploadPartReq)) toNode = next.startCall(call, headers).also { it.onMessage(message) }
                    else call.close(Status.PERMISSION_DENIED.withDescription("The storage balance doesn't pay for this part"), Metadata())
                }

                override fun onHalfClose() { toNode?.onHalfClose() }
                override fun onCancel() { toNode?.onCancel() }
                override fun onComplete() { toNode?.onComplete() }
                override fun onReady() { toNode?.onReady() }
            }
        }
    }
    return OkHttpServerBuilder.forPort(port, InsecureServerCredentials.create()).addService(ServerInterceptors.intercept(node, meter)).build().start()
        .also { nodeHost = "127.0.0.1:${it.port}" }
}
