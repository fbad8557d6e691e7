package pro.zenronex.feature.auth.ui

import app.account2.AccountNameManager
import app.coroutine2.SuspendBody
import app.support2.AppUtils
import file.ops.JsonConverters
import kotlinx.coroutines.withContext
import org.web3j.crypto.Credentials

/**
 * Writes the wallet file of the private key encrypted with the password (replacing an older file
 * of the same account) and signs the account in with it, as the create-password step does.
 */
suspend fun writeWallet(walletService: AccountNameManager, dataStore: JsonConverters, privateKey: String, password: String) {
    val key = AppUtils.stripHexPrefix(privateKey)
    walletService.syncAccount(Credentials.create(key).address)
    val credentials = withContext(walletService.scope, SuspendBody(walletService, password, key, null, 11))
    dataStore.saveCredentials(credentials, password)
}
