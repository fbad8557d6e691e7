/*
 * Gathers small helpers: wrappers that take a composer for the secondary button and the error
 * page, number and hex-string formatting, a random key maker, on-device storage of an account's
 * file-system bytes, and a card title. formatDecimal uses the US locale, so 3.14159 with 2 digits
 * gives "3.14" whatever the device locale is.
 */
package app.support2

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import app.main.compose
import components.AppText
import components.PrimaryButton
import pro.obnedor.storage.R
import android.content.Context
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.style.TextOverflow
import app.content.AccountInfo
import java.io.File
import java.util.Locale

object AppUtils {
    /** The app's secondary button showing [text]. The other slots are not read. */
    @JvmStatic
    fun SecondaryButton(
        modifier: Modifier?, text: String, p2: Boolean, p3: Any?, p4: Any?, onClick: () -> Unit,
        composer: Composer, changed: Int, defaults: Int,
    ) = composer.compose { components.SecondaryButton(modifier ?: Modifier, text, onClick) }

    /**
     * A page that failed to load: "Something went wrong" and a "Try again" button that runs
     * [onRetry] (the compiled screens' ErrorContent).
     */
    @JvmStatic
    fun ErrorContent(onRetry: () -> Unit, modifier: Modifier?, composer: Composer, changed: Int) = composer.compose {
        // The column fills the space it is given and centres its message and button both ways.
        Column(
            (modifier ?: Modifier).fillMaxSize(),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            // Both texts come from string resources, so they follow the device language.
            AppText(stringResource(R.string.something_went_wrong))
            PrimaryButton(text = stringResource(R.string.try_again), onClick = onRetry)
        }
    }

    /** [value] with [digits] digits after the point, rounded half up, '.' as the separator. */
    @JvmStatic
    fun formatDecimal(digits: Int, value: Double): String = String.format(Locale.US, "%.${digits}f", value)

    /** The hex digits of an address or key without a leading 0x. */
    @JvmStatic
    fun stripHexPrefix(value: String): String = value.removePrefix("0x")

    /** A new random key of 32 letters and digits (origin keys of folders made on this device). */
    @JvmStatic
    fun randomAlphanumericString(): String {
        // The alphabet is 26 lower-case letters, 26 upper-case letters and 10 digits, 62
        // characters in all.
        val chars = ('a'..'z') + ('A'..'Z') + ('0'..'9')
        // SecureRandom draws from a cryptographic source, and 32 uniform picks over 62 characters
        // give about 190 bits in all.
        val random = java.security.SecureRandom()
        return String(CharArray(32) { chars[random.nextInt(chars.size)] })
    }

    /**
     * Keeps [bytes] (the account's encrypted file system, written at logout) on the device, one file
     * per account address and network [version]; a later write for the same pair replaces it.
     */
    @JvmStatic
    fun writeFileBytes(context: Context, bytes: ByteArray, credentials: AccountInfo, version: Long): File {
        // mkdirs creates filesDir/fs on first use and does nothing once it exists.
        val dir = File(context.filesDir, "fs").apply { mkdirs() }
        // The name joins the lowercased address and the version: "0xAB12" with version 3 gives
        // "0xab12_3", so the case of the address never makes a second file. writeBytes overwrites
        // any earlier content.
        return File(dir, "${credentials.address.lowercase()}_$version").apply { writeBytes(bytes) }
    }

    /** A card's title in [color], cut after [maxLines] lines. */
    @JvmStatic
    @Composable
    fun TitleText(text: String, color: Color, maxLines: Int) {
        // Text longer than maxLines is cut with an ellipsis and uses the theme's titleSmall style.
        Text(text = text, color = color, maxLines = maxLines, overflow = TextOverflow.Ellipsis, style = MaterialTheme.typography.titleSmall)
    }
}
