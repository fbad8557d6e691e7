/*
 * Handles three kinds of withdraw input updates, picked by variant, writing into two state holders
 * shared with its creator: inputState receives the accepted value, and errorState is cleared or
 * set.
 */
package app.storage.ui2

import e1.b1_2
import j3.w_2
import pro.obnedor.checker_node.domain.wallet.WithdrawRecordsData
import xi.m_2

class WithdrawInputHandler(
    @JvmField val inputState: b1_2,
    @JvmField val errorState: b1_2,
    @JvmField val variant: Int
) : Function1<Any, Unit> {

    override fun invoke(input: Any) {
        when (variant) {
            0 -> {
                val inputDefaults = input as w_2
                val inputValue = inputDefaults.a.b

                // only whole numbers without a leading zero and below 100000 are accepted
                if (!m_2.s0(inputValue, ".", false) && !m_2.s0(inputValue, ",", false)) {
                    // An empty string yields null here, passes the zero check and is stored as is
                    // without clearing errorState; input such as "0" or "07" stops here and
                    // changes nothing.
                    val firstChar = if (inputValue.length == 0) null else inputValue[0]
                    if (firstChar != '0') {
                        if (inputValue != "") {
                            try {
                                val intValue = java.lang.Integer.parseInt(inputValue)
                                // For example, "99999" is stored and clears the error, while
                                // "100000" or a non-number such as "1a" leaves both states
                                // untouched.
                                if (intValue < 100000) {
                                    inputState.value = inputDefaults
                                    errorState.value = null
                                }
                            } catch (t: Throwable) {
                                // Ignore parse error
                            }
                        } else {
                            inputState.value = inputDefaults
                        }
                    }
                }
            }
            1 -> {
                // Unlike the other branches, this one sets errorState to TRUE instead of clearing
                // it.
                inputState.value = input as WithdrawRecordsData
                errorState.value = java.lang.Boolean.TRUE
            }
            else -> {
                val inputDefaults = input as w_2
                val result = w_2.b(
                    inputDefaults,
                    m_2.W0(255, inputDefaults.a.b)
                )
                inputState.value = result
                errorState.value = null
            }
        }
    }
}
