/*
 * Filters edits of the calculator's amount field. An edit is stored only if it passes each check
 * in turn, and a rejected edit leaves both states as they were, so the field keeps its previous
 * text. Variant 0 is the only case; other variants throw IllegalStateException.
 */
package app.storage.ui2

import androidx.compose.runtime.MutableState
import androidx.compose.ui.text.input.TextFieldValue

/**
 * The calculator's case of the merged input handler WithdrawInputHandler
 * (src/pending/java/app/storage/ui2/WithdrawInputHandler.kt, whose other cases take the wallet's
 * records and stay pending), under the constructor its caller uses. 0: the amount field keeps typed
 * text only when it is a whole number below 100000 without a leading zero (or empty).
 */
class WithdrawInputHandler(
    @JvmField val inputState: MutableState<Any?>,
    @JvmField val errorState: MutableState<Any?>,
    @JvmField val variant: Int,
) : Function1<Any, Unit> {
    override fun invoke(input: Any) {
        when (variant) {
            0 -> {
                // The argument must be a TextFieldValue, and the whole value, selection included,
                // is what gets stored.
                val inputDefaults = input as TextFieldValue
                val inputValue = inputDefaults.text
                // Any dot or comma rejects the edit, so "1.5" and "1,000" are refused.
                if (!inputValue.contains(".") && !inputValue.contains(",")) {
                    // For empty input firstChar is null, so the leading-zero check passes.
                    val firstChar = if (inputValue.length == 0) null else inputValue[0]
                    // A leading zero rejects the edit, which includes a lone "0" and "05".
                    if (firstChar != '0') {
                        if (inputValue != "") {
                            try {
                                // Text that does not parse as an Int is dropped and the previous
                                // value is kept; "99999" is stored, "100000" is not.
                                val intValue = Integer.parseInt(inputValue)
                                // Only an accepted number clears the error state; a refused one
                                // leaves any error in place.
                                if (intValue < 100000) {
                                    inputState.value = inputDefaults
                                    errorState.value = null
                                }
                            } catch (t: Throwable) {
                                // Ignore parse error
                            }
                        } else {
                            // Empty input is stored, but the error state is left as it was.
                            inputState.value = inputDefaults
                        }
                    }
                }
            }
            else -> error("WithdrawInputHandler case $variant is not in the build")
        }
    }
}
