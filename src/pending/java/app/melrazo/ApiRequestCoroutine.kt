/*
 * Sends one account request chosen by switchId, using the caller's jwt, the session's account id
 * as jwtType and, in every case but 2, the view model's pendingJob() as requestId; it returns the
 * raw API result for the caller to interpret.
 */
package app.melrazo

import hk.TaskApiHolder
import app.content.TextError
import pro.obnedor.checker_node.data.retrofit.model.EmptyResponse
import app.session.SessionRepositoryImpl

class ApiRequestCoroutine(
    private val switchId: Int,
    private val viewModel: CheckerStatusViewModel,
) {
    suspend operator fun invoke(jwt: String): Any? {
        // The cast requires getAccountService() to return a SessionRepositoryImpl, otherwise it
        // throws before any request is sent.
        val accountId = (viewModel.getAccountService() as SessionRepositoryImpl).getCredentials().accountId
        return when (switchId) {
            0 -> TaskApiHolder.api.melraZoStatus(
                jwt = jwt, jwtType = accountId, requestId = viewModel.pendingJob()
            )

            1 -> TaskApiHolder.api.christmasCharger(
                jwt = jwt,
                jwtType = accountId,
                requestId = viewModel.pendingJob(),
                type = "christmas_charger",
            )

            2 -> {
                val response: EmptyResponse = TaskApiHolder.api.referral(
                    jwt = jwt, jwtType = accountId, type = "referral"
                )
                // Case 2 checks for errors itself: any non-empty error text is thrown as TextError
                // with line breaks turned into spaces, otherwise Unit is returned.
                if (response.error != "") throw TextError(
                    response.error.replace("\n", " ")
                )
                Unit
            }

            3 -> TaskApiHolder.api.nodeLevelStatus(
                jwt = jwt, jwtType = accountId, requestId = viewModel.pendingJob()
            )

            4 -> TaskApiHolder.api.keysSummary(
                jwt = jwt, jwtType = accountId, requestId = viewModel.pendingJob()
            )

            5 -> TaskApiHolder.api.welcomeBonus(
                jwt = jwt, jwtType = accountId, requestId = viewModel.pendingJob()
            )

            else -> TaskApiHolder.api.levelsV4(
                jwt = jwt, jwtType = accountId, requestId = viewModel.pendingJob()
            )
        }
    }
}
