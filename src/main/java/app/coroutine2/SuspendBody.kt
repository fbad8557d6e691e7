/*
 * Runs a suspending body chosen by kind; kind 11 builds a key pair from second, writes a wallet
 * file protected by first, and returns credentials for that key.
 */
package app.coroutine2

import app.account2.AccountNameManager
import java.math.BigInteger
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import org.web3j.crypto.Credentials
import org.web3j.crypto.ECKeyPair
import org.web3j.crypto.WalletUtils

/**
 * Coroutine bodies picked by [kind]. 11: writes the wallet file of the private key (hex, no 0x)
 * encrypted with the password into the wallet folder and returns the account's credentials.
 */
class SuspendBody(
    val target: Any?,
    val first: Any?,
    val second: Any?,
    val completion: Continuation<*>?,
    val kind: Int
) : suspend (CoroutineScope) -> Credentials {
    override suspend fun invoke(scope: CoroutineScope): Credentials = when (kind) {
        11 -> {
            val manager = target as AccountNameManager
            // Parses second as base 16, so "1f" is 31; a 0x prefix or any non-hex character throws
            // NumberFormatException.
            val keyPair = ECKeyPair.create(BigInteger(second as String, 16))
            // false selects web3j's light scrypt parameters; the returned file name is discarded.
            WalletUtils.generateWalletFile(first as String, keyPair, manager.storageClient.c, false)
            Credentials.create(keyPair)
        }
        else -> throw IllegalArgumentException("kind $kind")
    }
}
