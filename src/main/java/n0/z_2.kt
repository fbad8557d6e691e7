/*
 * Turns the academy page's finished-loading URLs into screen actions, at most once per event. The
 * URL fragment carries an action, a value and a time. A shared saveable long state records the
 * newest time already handled, so reloading the same URL does nothing. Every failure in parsing or
 * casting is swallowed and leaves the state unchanged.
 */
package n0

import androidx.compose.runtime.MutableLongState
import androidx.compose.runtime.MutableState
import androidx.navigation.NavController
import pro.obnedor.checker_node.ui.education.EducationEvent
import pro.obnedor.checker_node.ui.education.OnClaimReward
import pro.obnedor.checker_node.ui.education.OpenUrl
import pro.obnedor.checker_node.ui.education.UpdateTokenEvent

/**
 * The academy page's page-finished handler (absent in the first commit; written from its call in
 * EducationContent, as the app's other pages' handlers read their URLs): a page URL whose hash is
 * "action$value$time" is acted on once, when its time is newer than the last one handled
 * ([savedState]): back leaves the page, open_link opens the value outside the app, update_token
 * loads the page again with a new token in the current theme ([isDark]), claim shows the reward
 * of the value, share_certificate opens the certificate dialog ([showCertificate]).
 * [navController] is not read.
 */
class z_2(
    private val savedState: Any,
    private val onBack: () -> Unit,
    private val onEvent: (EducationEvent) -> Unit,
    private val isDark: Boolean,
    private val navController: NavController?,
    private val showCertificate: MutableState<Boolean>,
) : (String) -> Unit {
    override fun invoke(url: String) {
        try {
            // With fewer than two parts, or a time that is no number, this throws and the URL is
            // left alone.
            val params = url.split("#").last().split("$")
            // For example, "…/academy#claim$r1$5" splits into [claim, r1, 5], which gives action
            // claim, value r1 and time 5. A URL without "#" is parsed as a whole.
            val action = params.first()
            // With exactly two parts, the value and the time are the same part: "back$7" gives
            // value 7 and time 7.
            val value = params[1]
            val time = params.last().toLong()
            // If savedState is not a MutableLongState, this line throws and the URL is ignored.
            val lastTime = savedState as MutableLongState
            // Only a strictly newer time runs. After time 5 has been handled, a reload carrying 5
            // is skipped, while one carrying 6 runs.
            if (lastTime.longValue < time) {
                // The time is stored before the action runs. An unknown action, or one that
                // throws, therefore still counts as handled and is never retried.
                lastTime.longValue = time
                when (action) {
                    "back" -> onBack()
                    "open_link" -> onEvent(OpenUrl(value))
                    "update_token" -> onEvent(UpdateTokenEvent(isDark))
                    "claim" -> onEvent(OnClaimReward(value))
                    "share_certificate" -> showCertificate.value = true
                }
            }
        } catch (_: Throwable) {
        }
    }
}
