/*
 * Hands out short-lived web3j clients. runOnNetwork builds one, lends it to a block and shuts it
 * down on every exit. fetchAddress uses that path to have a TokenBalanceLoader read a contract
 * address with the service's own credentials. Those credentials come from a random 32-byte key,
 * generated on first use of service and then reused for the life of this instance, so reads need
 * no user key.
 */
package app.transfer2

import app.content.Network2
import app.support.AppUtils
import org.web3j.crypto.Credentials
import org.web3j.crypto.ECKeyPair
import java.security.SecureRandom
import org.web3j.protocol.Web3j
import org.web3j.protocol.http.HttpService

/**
 * The app's web3j access to the chain networks (JSON-RPC), handed out by the DI component.
 * Members come with their callers (wallet transactions, buying TBY with crypto).
 */
class Web3Service {
    /**
     * The service's own access for read-only contract calls: a key of its own, so that no
     * account's private key is needed to read the chain (a call only names its sender).
     */
    val service: BackupContinuation by lazy { BackupContinuation(Credentials.create(ECKeyPair.create(ByteArray(32).also { SecureRandom().nextBytes(it) }))) }

    /**
     * Runs [block] with a web3j client of [network]'s JSON-RPC endpoint and shuts the client down
     * afterwards. The endpoint is the network's rpc (see Network2.toString); the HTTP client is the
     * app's, whose setting points it at this machine.
     */
    suspend fun <T> runOnNetwork(network: Network2, block: suspend (Web3j) -> T): T {
        // A new client is built on every call, and its endpoint is always the RPC constant. The
        // network argument only reaches the block, as fetchAddress shows by passing it to
        // loadContractAddress.
        val web3j = Web3j.build(HttpService(RPC, AppUtils.buildHttpClient(null)))
        // The try/finally covers a normal return, an exception from the block and cancellation of
        // the suspending call alike, so the client is shut down on every path.
        try {
            return block(web3j)
        } finally {
            // After shutdown the client is released, so a block must not keep the Web3j instance
            // for use after it returns.
            web3j.shutdown()
        }
    }

    /** The address the network's contract storage holds for the contract named [name]. */
    suspend fun fetchAddress(name: String, network: Network2): Any? =
        runOnNetwork(network) { web3j -> TokenBalanceLoader(service, name).loadContractAddress(web3j, network) }

    /**
     * Buying TBY with [tokenAddress]: the contract call it sends (function, arguments, amount
     * scaling) is not in the first commit, so it is not made here.
     */
    suspend fun submitSwap(
        privateKey: String, fromAmount: Double, toAmount: Double, tokenAddress: String,
        target: String, network: Network2,
    ): Any? = throw UnsupportedOperationException("the swap contract call is not known")

    /**
     * The allowance step before a swap with [tokenAddress] for [spender]: its contract call is not
     * in the first commit, so it is not made here.
     */
    suspend fun requestQuote(
        privateKey: String, address: String, amount: Double, tokenAddress: String,
        spender: String, network: Network2,
    ): Any? = throw UnsupportedOperationException("the approval contract call is not known")

    companion object {
        /** The JSON-RPC endpoint the networks name (Network2.toString). */
        const val RPC = "https://polygon-rpc.com/"
    }
}
