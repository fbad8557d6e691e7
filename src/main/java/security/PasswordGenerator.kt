/*
 * Makes random passwords from letters and digits, drawing each character with SecureRandom and
 * retrying until Validators accepts the draw.
 */
package security

import java.security.SecureRandom
import validation.Validators

object PasswordGenerator {
    private const val LETTERS = "abcdefghijkmnopqrstuvwxyzABCDEFGHJKLMNPQRSTUVWXYZ"
    private const val DIGITS = "23456789"

    /** A random 16-character password that passes the wallet password rule. */
    fun generate(): String {
        val random = SecureRandom()
        // 25 lower, 24 upper and 8 digits give a 57-character alphabet.
        val alphabet = LETTERS + DIGITS
        while (true) {
            val password = String(CharArray(16) { alphabet[random.nextInt(alphabet.length)] })
            if (Validators.containsLetterAndDigit(password)) return password
        }
    }
}
