/*
 * Checks the feedback address the view model builds once its event is posted, from the account
 * address and the global version name, which is cleared after each test.
 */
package pro.obnedor.feature_buy_tby.ui.payments_feedback

import android.app.Application
import androidx.test.core.app.ApplicationProvider
import app.content.AccountInfo
import app.session.AccountService
import config.BuildVars
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import pro.obnedor.storage.presentation.AppContextHolder
import toast.ErrorToastPresenter

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class PaymentsFeedbackViewModelTest {
    private val context = ApplicationProvider.getApplicationContext<Application>()
    private val accounts = object : AccountService {
        override val credentials = AccountInfo("0xab12", ByteArray(32))
        override fun startSync() {}
    }

    @After
    fun clear() {
        BuildVars.versionName = null
    }

    @Test
    fun feedbackPageOpensForTheAccountAndVersion() {
        // A version with a space and a build number in parentheses.
        BuildVars.versionName = "3.0.0 (45)"
        val model = PaymentsFeedbackViewModel(ErrorToastPresenter(context, AppContextHolder(context)), accounts)

        // The address is read right after posting, with no looper idle, so it is set within this
        // call.
        model.postTokenEvent(PaymentsFeedbackEvent)

        // The space is gone from the version: 3.0.0 (45) appears as 3.0.0(45).
        assertEquals("https://mobile.app.example/feedback/?a=0xab12&p=android&t=LIGHT_MODE&v=3.0.0(45)", model.uiState.value.initialUrl)
    }
}
