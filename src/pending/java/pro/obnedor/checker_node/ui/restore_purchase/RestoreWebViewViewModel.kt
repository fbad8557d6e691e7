/*
 * Computes the restore page address once, at construction, adding platform, app version, account
 * address and language as query values.
 */
package pro.obnedor.checker_node.ui.restore_purchase

import android.content.Context
import android.support.v4.media.session.a_2
import core.BaseViewModel
import db.AccountService
import i.l_2
import java.util.Locale
import toast.ToastService

class RestoreWebViewViewModel(
    private val context: Context,
    accountService: AccountService,
    private val toastService: ToastService,
) : BaseViewModel() {

    val webViewUrl: String

    init {
        val account = accountService.getAccount()

        // Construction throws RuntimeException when the version is absent; spaces are then
        // stripped, so a version like "1.2 beta" is sent as "1.2beta".
        val version = a_2.c
            ?: throw RuntimeException("BuildVars not set")
        val appVersion = version.replace(" ", "")

        val webViewUrl = "https://app.example/mobile-app/repayment/"

        // stays "en" when the application locale can't be read
        var locale = "en"
        // Any failure is swallowed; a null application locale falls back to the device default
        // language.
        try {
            val applicationLocale = l_2.b().b(0)
            locale = (applicationLocale ?: Locale.getDefault()).language
        } catch (e: Throwable) {
        }

        this.webViewUrl = webViewUrl + "?&p=android&v=$appVersion&a=${account.address}&lang=$locale"
    }
}
