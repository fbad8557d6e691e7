/*
 * Decides whether an address has a payment by fetching its record from the API and checking it
 * against payment ids kept in secure storage. check and updateAddress both go through
 * checkPayment; check uses the signed-in account's address, and updateAddress runs the check in
 * the background.
 */
package pro.obnedor.storage.data.repository

import android.content.Context
import app.events.EmptyEvent
import app.network.RestClient
import app.session.AccountService
import app.shared2.SecureStorage
import kotlin.stackTraceToString
import app.util3.logDebug
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch

class PaymentRepository(
    private val appPreference: SecureStorage,
    private val accountService: AccountService,
    private val context: Context?,
    analyticService: EmptyEvent
) {

    private suspend fun checkPayment(address: String): Boolean {
        return try {
            RestClient(context, 26)

            val paymentResponse = ApiClientProvider.apiService.getMe(address)
            // Stored payment ids are kept as a single ';'-separated string
            val paymentIds = appPreference.preferences.getString("payments_ID", null)?.split(";")

            // With no ids stored, null is passed here, not an empty list.
            paymentResponse.hasPayment(paymentIds)
        } catch (e: Throwable) {
            val error = e.message ?: e.stackTraceToString()
            logDebug(error, "CheckPayment")
            false
        }
    }

    /** Checks the payments of the signed-in account; false without one. */
    suspend fun check(): Boolean =
        checkPayment(runCatching { accountService.credentials.address }.getOrElse { return false })

    fun updateAddress(address: String) {
        CoroutineScope(SupervisorJob() + Dispatchers.IO).launch {
            checkPayment(address)
        }
    }

}
