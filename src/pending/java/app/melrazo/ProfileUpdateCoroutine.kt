/*
 * Sends a profile update for the session account, with the caller's jwt, the account id as jwtType
 * and pendingJob() as requestId, and puts value into the body; switchId 0 sets the email.
 */
package app.melrazo

import android.provider.Settings
import hk.TaskApiHolder
import pro.obnedor.checker_node.data.retrofit.model.SetEmailRequest
import pro.obnedor.checker_node.data.retrofit.model.SetReferrerRequest
import app.session.SessionRepositoryImpl

class ProfileUpdateCoroutine(
    private val switchId: Int,
    private val viewModel: CheckerStatusViewModel,
    private val value: String,
) {
    suspend operator fun invoke(jwt: String): Any? {
        val accountId = (viewModel.getAccountService() as SessionRepositoryImpl).getCredentials().accountId
        // Any switchId other than 0, negatives included, sends the referrer, which also carries
        // the device's ANDROID_ID read from Settings.Secure through the view model's context.
        return when (switchId) {
            0 -> TaskApiHolder.api.setEmail(
                jwt = jwt,
                jwtType = accountId,
                requestId = viewModel.pendingJob(),
                body = SetEmailRequest(value),
            )

            else -> TaskApiHolder.api.setReferrer(
                jwt = jwt,
                jwtType = accountId,
                requestId = viewModel.pendingJob(),
                body = SetReferrerRequest(
                    referrer = value,
                    androidId = Settings.Secure.getString(
                        viewModel.context.contentResolver,
                        Settings.Secure.ANDROID_ID,
                    ),
                ),
            )
        }
    }
}
