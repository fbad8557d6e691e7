/*
 * Builds callbacks that split the fragment of a page address into an action, a value and an event
 * time. Each callback acts only once for each newer time.
 */
package pro.obnedor.checker_node.ui.web_banner

import androidx.compose.runtime.MutableLongState
import logging.logDebug
import pro.obnedor.checker_node.ui.wn_map.OpenUrl as OpenLink

/**
 * Handles page URLs whose fragment has the form "action$value$eventTime".
 * An event is only acted on when its time is newer than the last handled one.
 */
fun webBannerHashHandler(
    lastEventTime: MutableLongState,
    onClose: () -> Unit,
    onOpenLink: (String) -> Unit
): (String) -> Unit = { urlString ->
    try {
        // For the fragment open_link$target$5 the parts are open_link, target and 5. A fragment
        // with fewer than two parts, or a last part that is not a number, throws and is caught
        // below.
        val params = urlString.split("#").last().split("\$")
        val action = params.first()
        val data = params[1]
        val time = params.last().toLong()
        // The strict comparison ignores equal or older times, so a page that finishes again with
        // the same fragment does not fire twice. The time is stored before the callback runs.
        if (lastEventTime.longValue < time) {
            lastEventTime.longValue = time
            if (action == "close") onClose()
            if (action == "open_link") onOpenLink(data)
        }
    } catch (e: Throwable) {
        logDebug("Failed to parse URL hash: $urlString", "WebBanner")
    }
}

fun mapHashHandler(
    lastEventTime: MutableLongState,
    onBack: () -> Unit,
    onOpenLink: (OpenLink) -> Unit
): (String) -> Unit = { url ->
    try {
        logDebug(url, "url")
        val params = url.split("#").last().split("\$")
        val action = params.first()
        val data = params[1]
        val time = params.last().toLong()
        logDebug(params, "params")
        logDebug(lastEventTime.longValue, "lastTime")
        if (lastEventTime.longValue < time) {
            lastEventTime.longValue = time
            if (action == "back") onBack()
            if (action == "open_link") onOpenLink(OpenLink(data))
        }
    } catch (e: Throwable) {
        // malformed URLs are ignored
    }
}
