/*
 * Static helpers that read global state rather than instance fields: the network held by Globals,
 * and a query string built from the cached version, the default locale and the caller's values.
 */
package app.share

import app.ui.common.ComposeHelpers

import app.content.Network2
import app.core2.Globals
import app.core2.GlobalsHolder

/**
 * The project's own members of the merged holder app.share.ShareHelper (object, @JvmStatic); each
 * part adds the members it calls.
 */
object ShareHelper {
    /** The network the app works on: the one the app globals hold. */
    @JvmStatic
    fun getSelectedNetwork(networkManager: GlobalsHolder): Network2 = Globals.defaultTheme

    /**
     * The query of the node sale web app for an account: platform, app version, address, bearer
     * token, language and theme, as in "?p=android&v=3.0.0&a=0xabc&t=<token>&lang=en&theme=dark".
     */
    @JvmStatic
    fun buildWebUrl(address: String, token: String, isDark: Boolean): String {
        // Spaces are removed from the cached version. If the cached value is null, the template
        // writes the text "null" into the query.
        val version = ComposeHelpers.cachedValue?.replace(" ", "")
        // This is the default locale's language code, such as "en", read on every call so that a
        // locale change shows up in the next query.
        val language = java.util.Locale.getDefault().language
        val theme = if (isDark) "dark" else "light"
        // The values are inserted exactly as given, with no URL encoding.
        return "?p=android&v=$version&a=$address&t=$token&lang=$language&theme=$theme"
    }
}
