package pro.obnedor.feature_buy_tby.ui.payments_feedback

import android.app.Application
import androidx.test.core.app.ApplicationProvider
import billing.CheckerServer
import config.BuildVars
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertThrows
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
    private val model = PaymentsFeedbackViewModel(ErrorToastPresenter(context, AppContextHolder(context)), CheckerServer.account)

    @After
    fun clear() {
        BuildVars.versionName = null
    }

    @Test
    fun theFeedbackPageCarriesTheAccountAndTheVersionWithoutSpaces() {
        BuildVars.versionName = "3.0.0 (45)"
        model.onEvent(PaymentsFeedbackEvent.OpenPage)
        assertEquals(
            "https://mobile.app.example/feedback/?a=${CheckerServer.ADDRESS}&p=android&t=LIGHT_MODE&v=3.0.0(45)",
            model.feedback.value.initialUrl,
        )
    }

    @Test
    fun withoutAVersionNoPageIsSet() {
        assertThrows(RuntimeException::class.java) { model.onEvent(PaymentsFeedbackEvent.OpenPage) }
        assertNull(model.feedback.value.initialUrl)
    }
}
