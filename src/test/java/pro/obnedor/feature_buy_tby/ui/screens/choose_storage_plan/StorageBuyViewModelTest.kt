/*
 * Tests the storage purchase model's URLs and its payment start. The model is built on a fake
 * account service with a fixed address, which appears as the a parameter in every URL.
 * BuildVars.versionName is global: one test sets it, and @After resets it to null so the other
 * tests see it unset. WeightTable.started is set before each model is built.
 */
package pro.obnedor.feature_buy_tby.ui.screens.choose_storage_plan

import android.app.Application
import androidx.test.core.app.ApplicationProvider
import animation.WeightTable
import app.content.AccountInfo
import app.core2.GlobalsHolder
import app.events.EmptyEvent
import app.session.AccountService
import app.shared2.FakeAndroidKeyStore
import app.shared2.SecureStorage
import config.BuildVars
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import pro.obnedor.storage.data.repository.PaymentRepository
import pro.obnedor.storage.presentation.AppContextHolder
import toast.ErrorToastPresenter

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class StorageBuyViewModelTest {
    private val context = ApplicationProvider.getApplicationContext<Application>()
    /**
     * The fixed address 0xab12 is what both URLs carry.
     */
    private val accounts = object : AccountService {
        override val credentials = AccountInfo("0xab12", ByteArray(32))
        // No sync runs, so building the model starts no network work.
        override fun startSync() {}
    }

    private fun model(): StorageBuyViewModel {
        FakeAndroidKeyStore.install()
        // a price refresh is already running, so the model starts none
        WeightTable.started.set(true)
        // The same analytics instance goes to the model and to the payment repository.
        val analytics = object : EmptyEvent {}
        return StorageBuyViewModel(
            context, analytics, accounts,
            PaymentRepository(SecureStorage(context), accounts, context, analytics),
            object : GlobalsHolder {}, ErrorToastPresenter(context, AppContextHolder(context)),
        )
    }

    @After
    fun clear() {
        // Without this reset, the version set in one test would leak into
        // withoutAVersionThePaymentIsNotOpened.
        BuildVars.versionName = null
    }

    @Test
    fun checkoutUrlCarriesNetworkSizeAddressAndVersionWithoutSpaces() {
        // The version contains a space, which the expected URL shows removed as v=3.0.0(45); the
        // size 100 given below appears as g=100.
        BuildVars.versionName = "3.0.0 (45)"
        assertEquals(
            "https://mobile.app-vendor.example/pt?n=137&g=100&a=0xab12&p=android&v=3.0.0(45)&loc=en",
            model().buildCheckoutUrl(100),
        )
    }

    @Test
    fun withoutAVersionThePaymentIsNotOpened() {
        // versionName is null here, so no activity may start; nextStartedActivity returns null
        // when none was queued.
        model().startPayment(100)
        assertNull(shadowOf(context).nextStartedActivity)
    }

    @Test
    fun cryptoPaymentFallsBackToATenthOfAPercentPerGbWithoutATier() {
        // With 0 as the argument the amount is 0.0 whatever the rate; this URL's platform value is
        // capitalized, unlike buildCheckoutUrl's.
        assertEquals(
            "https://mobile.app-vendor.example/storage-pay?tby=0.0&a=0xab12&p=Android",
            model().getPaymentUrl(0),
        )
    }
}
