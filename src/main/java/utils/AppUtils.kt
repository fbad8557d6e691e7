/*
 * One debug logging extension, exposed to Java on the class AppUtilsKt.
 */
@file:JvmName("AppUtilsKt")

package utils

import android.util.Log

/** Writes this value to the debug log under [tag]. */
fun Any?.logDebug(tag: String) {
    // A null receiver logs the text null.
    Log.d(tag, toString())
}
