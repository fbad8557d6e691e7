package app.transfer2

import java.util.concurrent.CompletableFuture
import kotlinx.coroutines.future.await
import org.web3j.crypto.Credentials

/** The account's access for the contract queries: its credentials, and the wait for a sent call. */
class BackupContinuation(val credentials: Credentials) {
    suspend fun <T> awaitFuture(future: CompletableFuture<T>): T? = future.await()
}
