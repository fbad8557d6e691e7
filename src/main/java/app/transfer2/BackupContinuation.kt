/*
 * Pairs web3j credentials with a suspending wait on a future, and holds a per-token decimals table
 * whose keys are stored lowercased, so a lookup must lowercase its address first.
 */
package app.transfer2

import java.util.concurrent.CompletableFuture
import kotlinx.coroutines.future.await
import org.web3j.crypto.Credentials

/** The account's access for the contract queries: its credentials, and the wait for a sent call. */
class BackupContinuation(val credentials: Credentials) {
    /**
     * await suspends without blocking the thread and rethrows the future's exception when it
     * completes exceptionally.
     */
    suspend fun <T> awaitFuture(future: CompletableFuture<T>): T? = future.await()

    companion object {
        /**
         * Decimals of the tokens that don't use 18, by lowercased contract address (WBTC on
         * Polygon); a token not listed has 18.
         */
        val decimalsBySymbol: Map<String, Int> = mapOf(
            "0x1BFD67037B42Cf73acF2047067bd4F2C47D9BfD6".lowercase() to 8,
        )
    }
}
