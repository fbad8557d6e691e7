/*
 * Holds the banner in popup and a shown flag in isShown, both as state flows for the screens. load
 * replaces popup from the server's answer, sending the account's auth header and address on each
 * call. markClosed reports a close action and never throws.
 */
package billing

import app.brivatia.BrivaTiaData
import app.session.AccountService
import app.support.AppUtils
import auth.AuthService
import brivatia.BrivaTiaApi
import com.google.gson.GsonBuilder
import kotlinx.coroutines.flow.MutableStateFlow
import logging.logDebug
import pro.obnedor.checker_node.data.retrofit.web_banner.BrivaTiaActionRequest
import retrofit2.Response
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

/**
 * The web banner ("web popup") the server offers the account: loaded once, handed to the banner
 * screen at most once until it is closed, and marked closed on the server.
 */
class BrivaTiaStore(val accountService: AccountService, val tokenSource: AuthService) {
    val popup = MutableStateFlow<BrivaTiaData?>(null)
    val isShown = MutableStateFlow(false)

    /**
     * Built on first use and reused for every later call.
     */
    private val api: BrivaTiaApi by lazy {
        Retrofit.Builder()
            .baseUrl("https://api.storage.example/")
            .addConverterFactory(GsonConverterFactory.create(GsonBuilder().create()))
            .client(AppUtils.buildHttpClient(null))
            .build()
            .create(BrivaTiaApi::class.java)
    }

    suspend fun load() {
        val response = api.getWebPopups(tokenSource.getAuthHeader(), accountService.credentials.address)
        // A null response, an absent body or no banner in the body all set popup to null.
        popup.value = response?.body()?.brivaTia?.let { BrivaTiaData(it.id, it.url) }
    }

    /** Reports the banner closed ("closed", as the first commit's ActionSuspendLambda kind 1); a failure is only logged (MultiStepJob case 0). */
    suspend fun markClosed(id: Long) {
        try {
            // as? turns any result that is not a Response into null, and a null result is not
            // logged.
            val response = api.postBrivaTiaAction(tokenSource.getAuthHeader(), accountService.credentials.address, id, BrivaTiaActionRequest("closed")) as? Response<*>
            // Comparing with false logs only an unsuccessful response, not a successful or a null
            // one.
            if (response?.isSuccessful == false) logDebug("sendClosed failed: " + response.code(), "WebBanner")
        } catch (t: Throwable) {
            logDebug("sendClosed error: " + t.message, "WebBanner")
        }
    }
}
