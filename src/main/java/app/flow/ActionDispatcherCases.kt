/*
 * Turns messages from the node sale web app into app events or navigation. Each call parses the
 * action, argument and timestamp, and checks the timestamp against the caller's MutableLongState.
 * It then passes an event to onEvent, or for the education action sets NavigationHolder's pending
 * destination and navigates. Every dispatcher built on the same state shares one last-seen time.
 */
package app.flow

import androidx.compose.runtime.MutableLongState
import androidx.navigation.NavController
import app.navigation3.NavigationHolder
import pro.obnedor.core.navigation.destinations.MelraZoDestinations
import pro.obnedor.core_compose.navigation.StorageDestinations
import pro.obnedor.node_sale.ui.OpenUrl
import pro.obnedor.node_sale.ui.ScreenState
import pro.obnedor.node_sale.ui.UpdateTokenEvent

/**
 * The node sale web app's actions, under the name its caller uses (the first commit's
 * ActionDispatcher3 in src/pending/java/app/flow/ActionDispatcher.kt, whose other classes wait on
 * other parts). Messages look like "...#<action>$<argument>$<timestamp>"; only a newer timestamp is
 * handled.
 */
class ActionDispatcher(
    private val timeCounter: MutableLongState,
    private val onEvent: (Any) -> Unit,
    private val enableDebugOverrides: Boolean,
    private val navigator: NavController,
) : (String) -> Unit {
    override fun invoke(s: String) {
        // Throwable is caught, so failures inside onEvent or navigate are dropped just like
        // malformed messages.
        try {
            // "a#open_link$arg$42" gives action "open_link", argument "arg" and time 42.
            val parts = s.split("#").last().split("$")
            val action = parts.first()
            // With fewer than two parts this throws, and so does a non-numeric time; the catch
            // below drops the message.
            val argument = parts[1]
            // With exactly two parts the argument and the time are the same part: "open_link$42"
            // opens "42" at time 42.
            val clickTime = parts.last().toLong()
            // Only a strictly newer time passes, so repeats are ignored. The time is stored before
            // matching, so unknown actions still use it up.
            if (timeCounter.longValue < clickTime) {
                timeCounter.longValue = clickTime
                // The actions are distinct strings, so at most one branch runs per message; an
                // unknown action emits nothing.
                if (action == "open_link") {
                    onEvent(OpenUrl(argument))
                }
                if (action == "invite_friends") {
                    // The model shares the invite text on ScreenState.
                    onEvent(ScreenState)
                }
                if (action == "update_token") {
                    onEvent(UpdateTokenEvent(enableDebugOverrides))
                }
                if (action == "open_education") {
                    // Set before navigating so the destination is in place when the screen opens.
                    NavigationHolder.pendingNavigateTo = MelraZoDestinations.Education
                    navigator.navigate(StorageDestinations.MelraZo)
                }
            }
        } catch (_: Throwable) {
        }
    }
}
