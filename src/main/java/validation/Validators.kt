/*
 * Stateless input checks; isLetter and isDigit accept any Unicode letter or digit, so abcdefg1
 * passes and abcdefgh fails.
 */
package validation

object Validators {
    /** A wallet password has at least 8 characters, with a letter and a digit. */
    fun containsLetterAndDigit(password: String): Boolean =
        password.length >= 8 && password.any { it.isLetter() } && password.any { it.isDigit() }
}
