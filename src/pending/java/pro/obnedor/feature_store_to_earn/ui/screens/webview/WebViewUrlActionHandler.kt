/*
 * Turns URLs reported by the web page into app actions. The fragment after '#' carries an action
 * string and a timestamp. Only a timestamp newer than the stored one is acted on, and that
 * timestamp is then stored. The action is matched by substring, so one string can fire several
 * callbacks. Any parse or callback error is swallowed.
 */
package pro.obnedor.feature_store_to_earn.ui.screens.webview

import androidx.compose.runtime.MutableLongState
import androidx.compose.runtime.MutableState
import app.util5.SlotHolder
import request.createUploadRequest
import util.logDebug

class WebViewUrlActionHandler(
    private val lastTimeStore: MutableLongState,
    private val onDismiss: () -> Unit,
    private val onAutoBackup: () -> Unit,
    private val uploadFilesLauncher: SlotHolder<Any?, *>,
    private val depositState: MutableState<Boolean>,
    private val onStaking: () -> Unit,
    private val onVideo: () -> Unit,
    private val onLearnMore: () -> Unit,
    private val onTwitterPost: (Boolean) -> Unit,
    private val onOpenTwitter: (String) -> Unit,
    private val onOpenLeaderboard: () -> Unit
) : (String) -> Unit {

    override fun invoke(url: String) {
        runCatching {
            logDebug(url, "url")
            // The part after '#' holds the action first and a timestamp last, separated by '&'
            val params = url.split("#").last().split("&")
            val action = params.first()
            // A non-numeric last part makes toLong throw, and runCatching swallows it; if there is
            // no '&', the action itself must be the number.
            val lastTime = params.last().toLong()
            logDebug(params, "params")
            val currentTime = lastTimeStore.longValue
            logDebug(currentTime, "lastTime")
            // Timestamps must strictly increase. With 100 stored, "#deposit&100" returns from
            // invoke, since runCatching is inline, while "#deposit&101" stores 101 and goes on.
            if (currentTime >= lastTime) return
            else lastTimeStore.longValue = lastTime
            if (action.contains("dismiss")) onDismiss()
            if (action.contains("autoBackup")) onAutoBackup()
            if (action.contains("uploadFiles")) uploadFilesLauncher.launch(createUploadRequest())
            if (action.contains("deposit")) depositState.value = true
            if (action.contains("stakingDE")) onStaking()
            if (action.contains("datakeeperVideo")) onVideo()
            if (action.contains("datakeeperLearnMore")) onLearnMore()
            runCatching {
                if (action.contains("claimPost")) {
                    onTwitterPost(true)
                }
                if (action.contains("twitterPost")) {
                    onTwitterPost(false)
                }
                if (action.contains("openTwitter")) {
                    // Passes whatever follows openTwitter in the action, so "openTwitterabc" gives
                    // "abc".
                    onOpenTwitter(action.substringAfter("openTwitter"))
                }
                if (action.contains("openLeaderboard")) {
                    onOpenLeaderboard()
                }
            }
        }
    }
}
