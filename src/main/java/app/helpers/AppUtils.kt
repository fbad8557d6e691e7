/*
 * Static helpers for Java callers. They cover AES-GCM encryption and decryption with the IV stored
 * in front of the ciphertext, and hex conversion. They also emit the two PIN screens that the root
 * shows for its no-PIN and locked branches. Both cipher directions share the IV and tag constants,
 * so they must stay equal.
 */
package app.helpers

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import app.main.compose
import app.support2.hexStringToBytes
import pro.obnedor.feature.pincode.ui.CreatePinCodeScreen
import pro.obnedor.feature.pincode.ui.UnlockPinCodeScreen
import pro.obnedor.feature.pincode.ui.create.CreatePinCodeViewModel
import java.security.SecureRandom
import javax.crypto.Cipher
import javax.crypto.spec.GCMParameterSpec
import javax.crypto.spec.SecretKeySpec

object AppUtils {
    private const val IV_SIZE = 12
    private const val TAG_BITS = 128

    /** AES-GCM under [key] (16, 24 or 32 bytes); the random 12-byte IV leads the result. */
    @JvmStatic
    fun encryptData(data: ByteArray, key: ByteArray): ByteArray {
        // A fresh random IV on each call means the same data and key give different output each
        // time.
        val iv = ByteArray(IV_SIZE).also { SecureRandom().nextBytes(it) }
        val cipher = Cipher.getInstance("AES/GCM/NoPadding")
        cipher.init(Cipher.ENCRYPT_MODE, SecretKeySpec(key, "AES"), GCMParameterSpec(TAG_BITS, iv))
        // GCM appends the 16-byte tag, so the result is 12 + data + 16 bytes; 10 bytes of data
        // give 38.
        return iv + cipher.doFinal(data)
    }

    /** Reverses [encryptData]; a wrong key or altered data throws. */
    @JvmStatic
    fun decryptData(data: ByteArray?, key: ByteArray): ByteArray {
        requireNotNull(data) { "no data" }
        val cipher = Cipher.getInstance("AES/GCM/NoPadding")
        // The first 12 bytes are taken as the IV; data shorter than that throws before any
        // decryption.
        cipher.init(Cipher.DECRYPT_MODE, SecretKeySpec(key, "AES"), GCMParameterSpec(TAG_BITS, data, 0, IV_SIZE))
        // Fewer than 28 bytes cannot hold both the IV and the tag, and any changed byte fails the
        // tag check; both cases throw.
        return cipher.doFinal(data, IV_SIZE, data.size - IV_SIZE)
    }

    /** Decodes a hex string (0x optional); [length] pads it on the left with zeros first. */
    @JvmStatic
    fun hexStringToBytes(value: String, length: Int?): ByteArray = value.hexStringToBytes(length)

    /** The hex digits without a leading 0x. */
    @JvmStatic
    fun stripHexPrefix(value: String): String = value.removePrefix("0x")

    /** Root branch NO_PIN_CODE: the PIN creation screen (a null model comes from the graph). */
    @JvmStatic
    fun ImportWalletContent(modifier: Modifier?, viewModel: CreatePinCodeViewModel?, composer: Composer, changed: Int) =
        composer.compose { CreatePinCodeScreen(modifier ?: Modifier, viewModel) }

    /** Root branch LOCKED: the PIN unlock screen. */
    @JvmStatic
    fun FilesContent(modifier: Modifier?, composer: Composer, changed: Int) =
        composer.compose { UnlockPinCodeScreen(modifier ?: Modifier, null) }
}
