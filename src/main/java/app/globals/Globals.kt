/*
 * Wraps the selected network's chain id as a version value.
 */
package app.globals

import app.core2.GlobalsHolder
import app.share.ShareHelper

/** The selected network as the saved file system names it (LogoutJob): its chain id is the version. */
class Globals(val version: Long) {
    companion object {
        /**
         * Looks up the selected network through ShareHelper on each call.
         */
        fun of(networkManager: GlobalsHolder): Globals =
            Globals(ShareHelper.getSelectedNetwork(networkManager).networkId)
    }
}
