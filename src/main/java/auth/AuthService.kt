/*
 * Obtains and caches a bearer token for the wallet in accountService by signing a server nonce.
 * getAuthHeader checks the cached token, address and timestamp while holding the mutex, and calls
 * login when they cannot be reused. login fetches a nonce, signs a message built from it with the
 * wallet key, posts the message and signature, and stores the returned token, address and time in
 * the shared fields.
 */
package auth

import app.session.AccountService
import java.time.ZoneId
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import org.web3j.crypto.Credentials
import org.web3j.crypto.Sign
import pro.obnedor.data.bearer.LoginRequestDto

class AuthService(
    val accountService: AccountService,
    val bearerService: BearerService
) {
    var token: String? = null
    var address: String? = null
    var tokenTime: Long = 0
    val mutex = Mutex()

    suspend fun getAuthHeader(force: Boolean = false, removePrefix: Boolean = false): String {
        val wallet = accountService.credentials
        val walletAddress = wallet.address

        // The lock stops concurrent callers from logging in in parallel, so a later caller sees
        // the fields stored by an earlier login.
        return mutex.withLock {
            // A cached token is reused for the same address for up to one hour.
            val token = if (address == walletAddress && System.currentTimeMillis() - tokenTime < 1000L * 60 * 60 && !force) {
                // If the address and age match but no token was stored, a new login still runs.
                this.token ?: login(walletAddress)
            } else login(walletAddress)

            if (removePrefix) {
                token
            } else {
                "Bearer $token"
            }
        }
    }

    @OptIn(ExperimentalStdlibApi::class)
    suspend fun login(address: String): String {
        val accountResponse = bearerService.getNonce("v1", address)
        val nonce = accountResponse.nonce
        val message = "Your address: $address\nNonce: $nonce"
        val hash = message.toByteArray(Charsets.UTF_8)

        val wallet = accountService.credentials
        val credentials = Credentials.create(wallet.privateKey.toHexString())

        val signature = Sign.signPrefixedMessage(hash, credentials.ecKeyPair)
        // The signature is the r, s and v byte arrays joined in that order and written as one hex
        // string with a 0x prefix.
        val sign = "0x" + (signature.r + signature.s + signature.v).toHexString()
        val zoneId = ZoneId.systemDefault().id
        val loginResponse = bearerService.login("v1", LoginRequestDto(message, sign, zoneId))

        token = loginResponse.token
        this.address = address
        tokenTime = System.currentTimeMillis()

        return loginResponse.token
    }
}
