/*
 * Checks that SecureStorage keeps the private key and PIN encrypted in its preferences and
 * combines the address and key into an account. A fresh storage reports a first entrance and no
 * account. After the address, key and PIN are written, the account flow yields them and the
 * first-entrance flag clears. A new SecureStorage instance then reads the same PIN back.
 */
package app.shared2

import android.app.Application
import android.content.Context
import androidx.test.core.app.ApplicationProvider
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class SecureStorageTest {
    private val context = ApplicationProvider.getApplicationContext<Application>()

    @Before
    fun keyStore() = FakeAndroidKeyStore.install()

    @Test
    fun keyAndPinAreStoredEncryptedAndFormTheAccount() = runBlocking {
        val storage = SecureStorage(context)
        assertTrue(storage.isFirstEntrance.first())
        assertNull(storage.accountState.first())

        // The address goes straight into the preferences, while the key and the PIN go through the
        // setters that encrypt them.
        storage.preferences.edit().putString("address", "0xab12").commit()
        storage.setPrivateKey("0102")
        storage.setPincode("1234")

        val account = storage.accountState.first { it != null }!!
        assertEquals("0xab12", account.address)
        // the stored hex is read back padded to a 32-byte key
        assertArrayEquals(ByteArray(30) + byteArrayOf(1, 2), account.privateKey)
        assertFalse(storage.isFirstEntrance.first())
        // A second instance shows that the PIN comes from persisted storage, not from state held
        // in memory.
        assertEquals("1234", SecureStorage(context).pincodeStore.first())
        // Reading en_pref raw shows that neither the plain key names nor the plain PIN value are
        // written there.
        val raw = context.getSharedPreferences("en_pref", Context.MODE_PRIVATE).all
        assertFalse(raw.keys.any { it == "pincode" || it == "privateKey" })
        assertFalse(raw.values.any { it == "1234" })
    }
}
