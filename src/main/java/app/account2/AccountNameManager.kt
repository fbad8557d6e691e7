/*
 * Keeps a display name for each address in the secure storage's account name preferences. Each
 * write is also pushed into the session's wallet name state when the account service is a
 * SessionRepositoryImpl. syncAccount is the only suspend call and runs its deletions on the
 * injected dispatcher.
 */
package app.account2

import android.content.Context
import app.session.AccountService
import app.session.SessionRepositoryImpl
import app.shared2.SecureStorage
import com.google.android.gms.internal.measurement.h3_2
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext
import pro.obnedor.storage.R

class AccountNameManager(
    val scope: CoroutineDispatcher,
    private val accountService: AccountService,
    private val appPreference: SecureStorage,
    private val context: Context
) {
    val storageClient: h3_2 = h3_2(context, 23)


    suspend fun syncAccount(address: String) {
        // Deletes every entry listed by storageClient.c whose name contains the address,
        // case-sensitively. A null listing deletes nothing.
        withContext(scope) { storageClient.c.listFiles()?.filter { it.name.contains(address, false) }?.forEach { it.delete() } }
    }


    fun getAccountName(address: String): String? {
        return appPreference.accountNamePreferences.getString(address, null)
    }

    fun setAccountName(address: String, name: String) {
        val size = storageClient.z().size
        val length = name.length
        // An empty name is replaced by the accountIndex resource, formatted with the entry count
        // from storageClient.z() read above. That default is both saved and pushed to the name
        // state.
        if (length == 0) {
            val string = context.getString(R.string.accountIndex)
            val str = String.format(string, size)
            appPreference.accountNamePreferences.edit().putString(address, str).apply()
            (accountService as? SessionRepositoryImpl)?.walletNameState?.value = str
            return
        }
        appPreference.accountNamePreferences.edit().putString(address, name).apply()
        // The session's name state makes the profile read the name again.
        (accountService as? SessionRepositoryImpl)?.walletNameState?.value = name
    }
}

/** File names of the stored wallets, one per account. */
fun AccountNameManager.walletFiles(): List<String> = storageClient.z().map { it.name }
