package app.share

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
}
