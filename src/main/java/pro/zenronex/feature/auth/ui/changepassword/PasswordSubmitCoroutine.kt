/*
 * Runs the password submission: sets the loading flag, syncs the account for the session's account
 * id, and derives credentials on the manager's own context from the entered password and the
 * prefix-stripped private key. It then saves them with that password and clears the loading flag.
 */
package pro.zenronex.feature.auth.ui.changepassword

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.withContext
import app.support2.AppUtils
import app.coroutine2.SuspendBody

class PasswordSubmitCoroutine(private val model: CreatePasswordViewModel) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        model.loadingState.value = true
        model.accountNameManager.syncAccount(model.session.accountId)
        val credentials = withContext(
            model.accountNameManager.scope,
            SuspendBody(
                model.accountNameManager,
                model.passwordInput.value.text,
                AppUtils.stripHexPrefix(model.session.privateKey),
                null,
                11,
            ),
        )
        model.converters.saveCredentials(credentials, model.passwordInput.value.text)
        model.loadingState.value = false
    }

}
