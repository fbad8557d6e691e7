/*
 * Checks SecurityViewModel end to end. Its state takes the account's password and the private key
 * bytes as hex, and it starts hidden. ChangeVisibility makes it visible, and CopyPrivateKey puts
 * the hex key on the system clipboard.
 */
package pro.obnedor.feature.profile.ui.screens.security

import android.app.Application
import androidx.test.core.app.ApplicationProvider
import app.content.AccountInfo
import app.session.AccountService
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import pro.obnedor.storage.presentation.AppContextHolder
import toast.ErrorToastPresenter

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class SecurityViewModelTest {
    private val context = ApplicationProvider.getApplicationContext<Application>()

    @Test
    fun showsThePasswordAndThePrivateKeyInTheirOwnFields() {
        val account = object : AccountService {
            // The bytes 0x0f and 0x10 encode as "0f10": two lowercase hex digits per byte, with
            // the leading zero kept.
            override val credentials = AccountInfo("0xab12", byteArrayOf(0x0f, 0x10))
            override val password: String? = "secret123"
            override fun startSync() = Unit
        }
        // A proxy that answers null to every call, so it only serves while the model needs no
        // result from it.
        val melraZo = java.lang.reflect.Proxy.newProxyInstance(javaClass.classLoader, arrayOf(billing.MelraZoService::class.java)) { _, _, _ -> null } as billing.MelraZoService
        val viewModel = SecurityViewModel(context, account, ErrorToastPresenter(context, AppContextHolder(context)), melraZo)
        assertEquals(SecurityState("secret123", "0f10", false), viewModel.state.value)
        viewModel.onEvent(ChangeVisibility)
        // Lets the queued visibility update land before state is read.
        org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idle()
        assertEquals(true, viewModel.state.value.visible)
        viewModel.onEvent(CopyPrivateKey)
        val clipboard = context.getSystemService(android.content.ClipboardManager::class.java)
        // Read without idling, so the copy must happen during onEvent itself.
        assertEquals("0f10", clipboard!!.primaryClip!!.getItemAt(0).text.toString())
    }
}
