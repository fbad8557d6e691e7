/*
 * Builds a remembered state's start value by kind: kind 22 gives a new MutableState holding false;
 * other kinds throw IllegalStateException.
 */
package app.coroutines

import androidx.compose.runtime.mutableStateOf

/**
 * Initial values of remembered states, chosen by [kind] (absent in the first commit; only the cases
 * its callers make are here). 22: a dialog's shown flag, false.
 */
class a1_2(val kind: Int) : () -> Any {
    override fun invoke(): Any = when (kind) {
        22 -> mutableStateOf(false)
        else -> error("a1_2 case $kind is not in the build")
    }
}
