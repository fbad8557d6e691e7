/*
 * Pairs a shared flow with the function that feeds it. writeWallet writes the wallet, and the
 * create page collects walletAdded to go back.
 */
package pro.zenronex.feature.auth.ui

import app.account2.AccountNameManager
import app.coroutine2.SuspendBody
import app.session.AccountService
import app.support2.AppUtils
import app.util2.MultiHolder
import file.ops.JsonConverters
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.withContext
import org.web3j.crypto.Credentials

/** A wallet file written while signed in: the create or import page goes back to the accounts list. */
val walletAdded = MutableSharedFlow<Unit>()

/**
 * Writes the wallet file of the private key encrypted with the password (replacing an older file
 * of the same account) and signs the account in with it, as the create-password step does. Signed
 * in (session.first's credentials, as AccountsViewModel.isConfirmationRequired: the profile's
 * accounts list), only the file is written and walletAdded tells the page; the stored account stays.
 */
suspend fun writeWallet(walletService: AccountNameManager, dataStore: JsonConverters, privateKey: String, password: String, session: MultiHolder) {
    // Removing the hex prefix lets a key with or without it be read the same way.
    val key = AppUtils.stripHexPrefix(privateKey)
    walletService.syncAccount(Credentials.create(key).address)
    // Suspends on walletService.scope's context until the write returns the account's credentials.
    val credentials = withContext(walletService.scope, SuspendBody(walletService, password, key, null, 11))
    // A credentials read that throws counts as signed out. walletAdded has no buffer or replay, so
    // emit suspends until current collectors take the value and returns at once when there are
    // none.
    if (runCatching { (session.first as AccountService).credentials }.isSuccess) walletAdded.emit(Unit)
    else dataStore.saveCredentials(credentials, password)
}
