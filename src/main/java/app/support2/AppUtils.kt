package app.support2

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
    /** [value] with [digits] digits after the point, rounded half up, '.' as the separator. */
    @JvmStatic
    fun formatDecimal(digits: Int, value: Double): String = String.format(Locale.US, "%.${digits}f", value)

    /** The hex digits of an address or key without a leading 0x. */
    @JvmStatic
    fun stripHexPrefix(value: String): String = value.removePrefix("0x")

    /** A new random key of 32 letters and digits (origin keys of folders made on this device). */
    @JvmStatic
    fun randomAlphanumericString(): String {
        val chars = ('a'..'z') + ('A'..'Z') + ('0'..'9')
        val random = java.security.SecureRandom()
        return String(CharArray(32) { chars[random.nextInt(chars.size)] })
    }

    /**
     * Keeps [bytes] (the account's encrypted file system, written at logout) on the device, one file
     * per account address and network [version]; a later write for the same pair replaces it.
     */
    @JvmStatic
    fun writeFileBytes(context: Context, bytes: ByteArray, credentials: AccountInfo, version: Long): File {
        val dir = File(context.filesDir, "fs").apply { mkdirs() }
        return File(dir, "${credentials.address.lowercase()}_$version").apply { writeBytes(bytes) }
    }

    /** A card's title in [color], cut after [maxLines] lines. */
    @JvmStatic
    @Composable
    fun TitleText(text: String, color: Color, maxLines: Int) {
        Text(text = text, color = color, maxLines = maxLines, overflow = TextOverflow.Ellipsis, style = MaterialTheme.typography.titleSmall)
    }
}
